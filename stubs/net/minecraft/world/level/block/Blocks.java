// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
public interface Blocks {
	Block AIR = register("air");
	Block STONE = register("stone", BlockTags.MINEABLE_WITH_PICKAXE);
	Block OAK_LOG = register("oak_log", BlockTags.LOGS, BlockTags.MINEABLE_WITH_AXE);
	Block OAK_LEAVES = register("oak_leaves", BlockTags.LEAVES, BlockTags.MINEABLE_WITH_HOE);
	Block GOLD_BLOCK = register("gold_block", BlockTags.MINEABLE_WITH_PICKAXE);
	@SafeVarargs
	private static Block register(String name, TagKey<Block>... tags) {
		// Registers an Item under the block's name in the ITEM registry in this stub; Minecraft
		// registers the block itself in the BLOCK registry.
		Block block = new Block(Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name),
				new Item(new Item.Properties())));
		for (TagKey<Block> tag : tags) tag.values.add(block);
		return block;
	}
}
