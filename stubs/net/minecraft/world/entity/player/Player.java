// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import com.mojang.authlib.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
	public final List<ItemStack> inventory = new ArrayList<>();
	GameProfile profile;
	protected Player(Level level, GameProfile profile) { super(EntityType.PLAYER, level); this.profile = profile; }
	public abstract boolean isSpectator();
	public abstract boolean isCreative();
	public GameProfile getGameProfile() { return profile; }
	/**
	 * Messages are dropped.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {}
	/**
	 * Each stack takes a new slot with no merging into matching stacks, so the 36-slot limit
	 * counts stacks, not items.
	 */
	public boolean addItem(ItemStack stack) { if (inventory.size() >= 36) return false; inventory.add(stack.copyWithCount(stack.getCount())); stack.setCount(0); return true; }
	public ItemEntity drop(ItemStack stack, boolean randomly) { ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), stack); level().addFreshEntity(item); return item; }
}
