// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
/**
 * NeoForge's LivingEvent has no damage source.
 */
public abstract class LivingEvent extends Event {
	LivingEntity entity;
	DamageSource source;
	protected LivingEvent(LivingEntity entity, DamageSource source) { this.entity = entity; this.source = source; }
	public LivingEntity getEntity() { return entity; }
	public DamageSource getSource() { return source; }
}
