// Stand-in for Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
public class MinecraftServer {
	Commands commands = new Commands();
	ServerAdvancementManager advancements = new ServerAdvancementManager();
	RecipeManager recipes = new RecipeManager();
	// The game's bootstrap: fills the built-in registries.
	public MinecraftServer() { Objects.hash(Items.AIR, SoundEvents.SHIELD_BLOCK, MobEffects.GLOWING); }
	public Commands getCommands() { return commands; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
	public RecipeManager getRecipeManager() { return recipes; }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(null); }
}
