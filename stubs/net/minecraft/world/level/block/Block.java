// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
public record Block(Item asItem) { public BlockState defaultBlockState() { return new BlockState(this); } }
