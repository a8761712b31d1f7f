// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.block.*;
/**
 * Holds only six items, unlike Minecraft, which lists every vanilla item.
 */
public interface Items {
	Item AIR = Blocks.AIR.asItem();
	Item GOLD_BLOCK = Blocks.GOLD_BLOCK.asItem();
	Item GOLD_NUGGET = register("gold_nugget", new Item.Properties());
	Item GOLDEN_SWORD = register("golden_sword", new Item.Properties().durability(32));
	Item BEEF = register("beef", new Item.Properties().food(new FoodProperties(3, 1.8F)));
	Item COOKED_BEEF = register("cooked_beef", new Item.Properties().food(new FoodProperties(8, 12.8F)));
	private static Item register(String name, Item.Properties properties) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(properties)); }
}
