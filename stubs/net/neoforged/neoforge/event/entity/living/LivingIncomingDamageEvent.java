// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
/**
 * Not cancellable here, unlike NeoForge.
 */
public class LivingIncomingDamageEvent extends LivingEvent {
	float amount;
	public LivingIncomingDamageEvent(LivingEntity entity, DamageSource source, float amount) { super(entity, source); this.amount = amount; }
	public float getAmount() { return amount; }
	public void setAmount(float amount) { this.amount = amount; }
}
