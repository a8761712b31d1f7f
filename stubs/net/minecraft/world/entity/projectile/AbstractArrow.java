// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class AbstractArrow extends Entity {
	ItemStack weapon;
	double baseDamage = 2.0;
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, ItemStack weapon) { super(type, level); this.weapon = weapon; }
	public ItemStack getWeaponItem() { return weapon; }
	public double getBaseDamage() { return baseDamage; }
	public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
}
