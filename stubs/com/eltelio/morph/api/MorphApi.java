// Stand-in for the Morph API.
package com.eltelio.morph.api;
import java.util.*;
import java.util.concurrent.*;
public final class MorphApi implements IApi {
	static final MorphApi INSTANCE = new MorphApi();
	public final Map<String, Class<? extends Trait>> traits = new ConcurrentHashMap<>();
	public static IApi getApiImpl() { return INSTANCE; }
	public void registerTrait(String id, Class<? extends Trait> trait) { traits.put(id, trait); }
}
