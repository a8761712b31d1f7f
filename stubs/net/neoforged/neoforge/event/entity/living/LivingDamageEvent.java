// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
public abstract class LivingDamageEvent extends LivingEvent {
	protected float newDamage;
	protected LivingDamageEvent(LivingEntity entity, DamageSource source, float damage) { super(entity, source); newDamage = damage; }
	public float getNewDamage() { return newDamage; }
	public static class Pre extends LivingDamageEvent {
		public Pre(LivingEntity entity, DamageSource source, float damage) { super(entity, source, damage); }
		public void setNewDamage(float damage) { newDamage = damage; }
	}
	public static class Post extends LivingDamageEvent { public Post(LivingEntity entity, DamageSource source, float damage) { super(entity, source, damage); } }
}
