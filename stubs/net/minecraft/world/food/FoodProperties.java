// Stand-in for Minecraft.
package net.minecraft.world.food;
public record FoodProperties(int nutrition, float saturation) {}
