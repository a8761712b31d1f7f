// Stand-in for the Morph API.
package com.eltelio.morph.api;
import net.minecraft.server.level.*;
public abstract class Trait {
	public void tick(ServerPlayer player) {}
	public void use(ServerPlayer player) {}
}
