// Stand-in for Minecraft: a player in survival mode.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import net.minecraft.commands.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	PlayerAdvancements advancements = new PlayerAdvancements();
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); this.server = server; }
	public ServerLevel serverLevel() { return (ServerLevel) level(); }
	public PlayerAdvancements getAdvancements() { return advancements; }
	public boolean isSpectator() { return false; }
	public boolean isCreative() { return false; }
	/**
	 * The target level is ignored, so the player stays in its own level.
	 */
	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) { moveTo(x, y, z, yRot, xRot); }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this); }
}
