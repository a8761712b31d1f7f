// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.food.*;
public class Item {
	Map<DataComponentType<?>, Object> components;
	public Item(Properties properties) { components = properties.components; }
	public static class Properties {
		Map<DataComponentType<?>, Object> components = new HashMap<>();
		/**
		 * Sets only MAX_DAMAGE; the game also sets DAMAGE to 0 and stack size to 1.
		 */
		public Properties durability(int maxDamage) { components.put(DataComponents.MAX_DAMAGE, maxDamage); return this; }
		public Properties food(FoodProperties food) { components.put(DataComponents.FOOD, food); return this; }
	}
}
