// Stand-in for Minecraft.
package net.minecraft;
public enum ChatFormatting { DARK_GRAY, DARK_GREEN, GOLD, GRAY, LIGHT_PURPLE, YELLOW }
