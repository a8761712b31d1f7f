// Stand-in for the Integrated Superheroes API.
package com.eltelio.integrated_superheroes.api;
import net.minecraft.server.level.*;
import net.neoforged.bus.api.*;
public class GauntletCompletedEvent extends Event {
	ServerPlayer player;
	public GauntletCompletedEvent(ServerPlayer player) { this.player = player; }
	public ServerPlayer getPlayer() { return player; }
}
