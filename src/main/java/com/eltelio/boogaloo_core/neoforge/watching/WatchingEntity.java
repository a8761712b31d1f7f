/*
 * A plain mob type for the watching apparition, with one extra action, senseReveal, which makes it
 * glow.
 */
package com.eltelio.boogaloo_core.neoforge.watching;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class WatchingEntity extends Mob {
	public WatchingEntity(EntityType<? extends WatchingEntity> type, Level level) {
		super(type, level);
	}

	// Revealed by hero senses: glows for five seconds
	public void senseReveal() {
		// Revealing the entity again restarts the glow at 100 ticks rather than adding to it.
		addEffect(new MobEffectInstance(MobEffects.GLOWING, 100));
	}
}
