// Stand-in for Minecraft.
package net.minecraft.tags;
import net.minecraft.world.level.block.*;
/**
 * Members come from Blocks.register adding to each key's values in this stub, where Minecraft
 * loads tag contents from data packs.
 */
public interface BlockTags {
	TagKey<Block> LOGS = new TagKey<>();
	TagKey<Block> LEAVES = new TagKey<>();
	TagKey<Block> MINEABLE_WITH_PICKAXE = new TagKey<>();
	TagKey<Block> MINEABLE_WITH_AXE = new TagKey<>();
	TagKey<Block> MINEABLE_WITH_SHOVEL = new TagKey<>();
	TagKey<Block> MINEABLE_WITH_HOE = new TagKey<>();
}
