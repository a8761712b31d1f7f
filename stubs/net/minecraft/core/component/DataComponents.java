// Stand-in for Minecraft.
package net.minecraft.core.component;
import net.minecraft.network.chat.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
public interface DataComponents {
	DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>();
	DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
	DataComponentType<Integer> DAMAGE = new DataComponentType<>();
	DataComponentType<Component> ITEM_NAME = new DataComponentType<>();
	DataComponentType<Rarity> RARITY = new DataComponentType<>();
	DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
}
