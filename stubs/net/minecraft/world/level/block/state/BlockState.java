// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
public record BlockState(Block getBlock) {
	public boolean is(TagKey<Block> tag) { return tag.values.contains(getBlock); }
	public boolean isAir() { return getBlock == Blocks.AIR; }
	/**
	 * Only air can be replaced here, unlike Minecraft.
	 */
	public boolean canBeReplaced() { return isAir(); }
}
