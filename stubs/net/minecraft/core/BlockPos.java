// Stand-in for Minecraft.
package net.minecraft.core;
public record BlockPos(int getX, int getY, int getZ) { public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); } }
