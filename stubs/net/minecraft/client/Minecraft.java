// Stand-in for Minecraft.
package net.minecraft.client;
import java.util.concurrent.*;
public class Minecraft implements Executor {
	static final Minecraft INSTANCE = new Minecraft();
	public volatile Object screen;
	/**
	 * A plain single-thread executor stands in for the client's render thread.
	 */
	Executor thread = Executors.newSingleThreadExecutor();
	public static Minecraft getInstance() { return INSTANCE; }
	public void setScreen(Object screen) { this.screen = screen; }
	public void execute(Runnable task) { thread.execute(task); }
}
