// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registerForHolder(registry, id, value); return value; }
	/**
	 * A repeated id silently replaces the old entry; the game's registry rejects duplicates.
	 */
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) { Holder.Reference<T> holder = new Holder.Reference<>(id, value); registry.byId.put(id, holder); return holder; }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public T get(ResourceLocation id) { return getOptional(id).orElse(null); }
	public Optional<T> getOptional(ResourceLocation id) { return getHolder(id).map(Holder::value); }
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	public ResourceLocation getKey(T value) { return byId.values().stream().filter(holder -> holder.value() == value).map(Holder.Reference::id).findFirst().orElse(null); }
}
