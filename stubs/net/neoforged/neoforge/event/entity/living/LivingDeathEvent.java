// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
/**
 * Not cancellable here, unlike NeoForge.
 */
public class LivingDeathEvent extends LivingEvent { public LivingDeathEvent(LivingEntity entity, DamageSource source) { super(entity, source); } }
