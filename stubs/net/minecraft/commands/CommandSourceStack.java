// Stand-in for Minecraft; permissions are not checked here.
package net.minecraft.commands;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public record CommandSourceStack(Entity entity) {
	public CommandSourceStack withPermission(int permission) { return this; }
	/**
	 * Returns the same source; the game returns a copy that sends no feedback.
	 */
	public CommandSourceStack withSuppressedOutput() { return this; }
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player) return player;
		throw new CommandSyntaxException("A player is required to run this command here");
	}
}
