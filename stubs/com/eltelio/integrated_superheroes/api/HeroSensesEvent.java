// Stand-in for the Integrated Superheroes API.
package com.eltelio.integrated_superheroes.api;
import net.minecraft.server.level.*;
import net.neoforged.bus.api.*;
public class HeroSensesEvent extends Event {
	ServerPlayer player;
	double radius;
	public HeroSensesEvent(ServerPlayer player, double radius) { this.player = player; this.radius = radius; }
	public ServerPlayer getPlayer() { return player; }
	public double getRadius() { return radius; }
}
