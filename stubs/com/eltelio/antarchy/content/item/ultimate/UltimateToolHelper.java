// Stand-in for Antarchy.
package com.eltelio.antarchy.content.item.ultimate;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public interface UltimateToolHelper {
	enum ToolKind {
		PICKAXE(BlockTags.MINEABLE_WITH_PICKAXE), AXE(BlockTags.MINEABLE_WITH_AXE), SHOVEL(BlockTags.MINEABLE_WITH_SHOVEL), HOE(BlockTags.MINEABLE_WITH_HOE);
		TagKey<Block> mineable;
		ToolKind(TagKey<Block> mineable) { this.mineable = mineable; }
	}
	static void mineArea(ToolKind kind, ItemStack stack, Level level, BlockState state, BlockPos pos, Player player, int radius) {
		Vec3 look = player.getLookAngle();
		double x = Math.abs(look.x()), y = Math.abs(look.y()), z = Math.abs(look.z());
		for (int a = -radius; a <= radius; a++) for (int b = -radius; b <= radius; b++) {
			BlockPos target = y > Math.max(x, z) ? pos.offset(a, 0, b) : x > z ? pos.offset(0, a, b) : pos.offset(a, b, 0);
			if (stack.isEmpty() || target.equals(pos) || !level.getBlockState(target).is(kind.mineable)) continue;
			level.destroyBlock(target, true, player);
			stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
		}
	}
}
