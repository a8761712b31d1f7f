// Stand-in for Minecraft.
package net.minecraft.sounds;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface SoundEvents {
	SoundEvent SHIELD_BLOCK = register("item.shield.block");
	SoundEvent PLAYER_ATTACK_CRIT = register("entity.player.attack.crit");
	SoundEvent ZOMBIE_BREAK_WOODEN_DOOR = register("entity.zombie.break_wooden_door");
	SoundEvent SHOVEL_FLATTEN = register("item.shovel.flatten");
	SoundEvent AMETHYST_BLOCK_CHIME = register("block.amethyst_block.chime");
	SoundEvent EXPERIENCE_ORB_PICKUP = register("entity.experience_orb.pickup");
	private static SoundEvent register(String name) { ResourceLocation id = ResourceLocation.withDefaultNamespace(name); return Registry.register(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id)); }
}
