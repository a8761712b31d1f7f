// Stand-in for Minecraft: the host's smelting recipes.
package net.minecraft.world.item.crafting;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class RecipeManager {
	List<RecipeHolder<SmeltingRecipe>> recipes = List.of(new RecipeHolder<>(ResourceLocation.withDefaultNamespace("cooked_beef"), new SmeltingRecipe(Items.BEEF, new ItemStack(Items.COOKED_BEEF))));
	/**
	 * Ignores type and level and knows only the beef recipe.
	 */
	public <T> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, SingleRecipeInput input, Level level) {
		return recipes.stream().filter(holder -> holder.value().ingredient() == input.item().getItem()).map(holder -> (RecipeHolder<T>) holder).findFirst();
	}
}
