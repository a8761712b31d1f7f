/*
 * Keeps relic tasks as predicates. After each server tick it evaluates them all and drops those
 * that report they are done.
 */
package com.eltelio.boogaloo_core.neoforge.relic;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

// Runs relic tasks once a server tick
public final class RelicScheduler {
	private static final List<BooleanSupplier> TASKS = new ArrayList<>();

	private RelicScheduler() {
	}

	// The task runs each tick until it returns true or maxTicks ticks have passed
	static void repeat(int maxTicks, BooleanSupplier task) {
		int[] ticks = {0};
		// The counter lives in an array so the lambda can change it. It counts only when the task
		// returns false, so maxTicks 200 allows at most 200 runs.
		TASKS.add(() -> task.getAsBoolean() || ++ticks[0] >= maxTicks);
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// Every task runs once per tick, and a task is removed on the same call in which it
		// reports true.
		TASKS.removeIf(BooleanSupplier::getAsBoolean);
	}
}
