/*
 * The client half of the snap credits. It schedules the end credits screen on Minecraft's own
 * executor, so the screen change runs on the client thread.
 */
package com.eltelio.boogaloo_core.neoforge.infinitygauntlet;

import java.util.concurrent.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.WinScreen;

public final class SnapCreditsClient {
    private SnapCreditsClient() {
    }

    /** Opens the end credits on the client thread after the delay; closing them returns to the game. */
    public static void begin(int delayMillis) {
        Minecraft minecraft = Minecraft.getInstance();
        // The delayed executor waits off the client thread and then hands the task to minecraft.
        // The inner callback clears the screen when the credits close.
        CompletableFuture.delayedExecutor(delayMillis, TimeUnit.MILLISECONDS, minecraft)
                .execute(() -> minecraft.setScreen(new WinScreen(false, () -> minecraft.setScreen(null))));
    }
}
