// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	Item item;
	Map<DataComponentType<?>, Object> components;
	int count;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; components = new HashMap<>(item.components); }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
	public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
	public void remove(DataComponentType<?> type) { components.remove(type); }
	public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
	/**
	 * Breaking empties the whole stack with no enchantment or creative-mode handling; the game
	 * shrinks it by one.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { if (!has(DataComponents.MAX_DAMAGE)) return; int damage = getOrDefault(DataComponents.DAMAGE, 0) + amount; if (damage >= get(DataComponents.MAX_DAMAGE)) count = 0; else set(DataComponents.DAMAGE, damage); }
}
