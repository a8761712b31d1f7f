// Stand-in for Minecraft: the end credits.
package net.minecraft.client.gui.screens;
/**
 * A plain record, not a Screen; it renders nothing.
 */
public record WinScreen(boolean poem, Runnable onFinished) {}
