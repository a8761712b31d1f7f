// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level {
	MinecraftServer server;
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	public MinecraftServer getServer() { return server; }
	public RecipeManager getRecipeManager() { return server.getRecipeManager(); }
	/**
	 * Sends nothing and returns count, whereas the game returns how many players it reached.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
			double xOffset, double yOffset, double zOffset, double speed) { return count; }
}
