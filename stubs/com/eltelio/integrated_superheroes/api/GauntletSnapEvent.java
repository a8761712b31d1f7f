// Stand-in for the Integrated Superheroes API.
package com.eltelio.integrated_superheroes.api;
import net.minecraft.server.level.*;
import net.neoforged.bus.api.*;
public class GauntletSnapEvent extends Event {
	ServerPlayer player;
	public GauntletSnapEvent(ServerPlayer player) { this.player = player; }
	public ServerPlayer getPlayer() { return player; }
}
