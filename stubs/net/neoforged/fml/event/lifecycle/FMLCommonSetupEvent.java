// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;
public class FMLCommonSetupEvent extends Event {
	List<Runnable> work = new ArrayList<>();
	public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, work::add); }
	/**
	 * Must be called by hand in this stub; in NeoForge the mod loader runs queued work itself
	 * after the event.
	 */
	public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
