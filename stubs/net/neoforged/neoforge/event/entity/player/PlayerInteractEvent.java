// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event implements ICancellableEvent {
	Player player;
	InteractionResult cancellationResult = InteractionResult.PASS;
	protected PlayerInteractEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }
	/**
	 * Always reads the main hand, while NeoForge uses the hand the event fired for.
	 */
	public ItemStack getItemStack() { return player.getMainHandItem(); }
	public Level getLevel() { return player.level(); }
	public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
	public static class RightClickItem extends PlayerInteractEvent { public RightClickItem(Player player) { super(player); } }
	public static class RightClickBlock extends PlayerInteractEvent { public RightClickBlock(Player player) { super(player); } }
}
