// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;
import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
/**
 * Not cancellable here, unlike NeoForge.
 */
public class LivingDropsEvent extends LivingEvent {
	Collection<ItemEntity> drops;
	public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops) { super(entity, source); this.drops = drops; }
	public Collection<ItemEntity> getDrops() { return drops; }
}
