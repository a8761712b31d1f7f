/*
 * Server-side helpers the relics share. They spawn particles a block above an entity, play sounds
 * and apply effects looked up by id strings, give an item with a drop fallback, and check for
 * bosses by tag.
 */
package com.eltelio.boogaloo_core.neoforge.relic;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.Tags;

// Effects for the relics; sounds and effects by id, as other mods own some
final class RelicFx {
	private RelicFx() {
	}

	static void particles(ServerLevel level, ParticleOptions type, Entity around, int count, double spread, double speed) {
		// The same spread is used on x, y and z. One block up centres the particles on the body
		// rather than at the feet.
		level.sendParticles(type, around.getX(), around.getY() + 1.0, around.getZ(), count, spread, spread, spread, speed);
	}

	static void sound(ServerLevel level, Entity at, String id, SoundEvent fallback, float volume, float pitch) {
		sound(level, at.getX(), at.getY(), at.getZ(), id, fallback, volume, pitch);
	}

	// The fallback plays when no sound has that id
	static void sound(ServerLevel level, double x, double y, double z, String id, SoundEvent fallback, float volume,
			float pitch) {
		// ResourceLocation.parse throws on a malformed id, so ids must be well formed even though
		// an unknown sound falls back.
		SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getOptional(ResourceLocation.parse(id)).orElse(fallback);
		// A null player means everyone nearby hears the sound, including the relic's user.
		level.playSound(null, x, y, z, sound, SoundSource.PLAYERS, volume, pitch);
	}

	static void effect(LivingEntity entity, String id, int ticks, int amplifier) {
		// An unknown effect id is skipped silently; unlike sound, there is no fallback.
		BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(id))
				.ifPresent(effect -> entity.addEffect(new MobEffectInstance(effect, ticks, amplifier)));
	}

	static void give(Player player, ItemStack stack) {
		// addItem may take only part of the stack; whatever remains when it returns false is
		// dropped at the player's position.
		if (!player.addItem(stack)) {
			player.drop(stack, false);
		}
	}

	static boolean isBoss(LivingEntity entity) {
		// Only entity types in the common bosses tag count as bosses.
		return entity.getType().is(Tags.EntityTypes.BOSSES);
	}
}
