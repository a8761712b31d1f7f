/*
 * Routes four game events to relic hooks. Each listener picks the responsible entity: the damage
 * source's causing entity, or the player breaking a block. fire then checks the main hand and head
 * slot for relic stacks whose worn flag matches the slot. A shared quiet flag lets relic code act
 * without its own side effects firing relics again. The class also registers /boogaloo relic <id>,
 * which builds the relic stack and gives it to the caller.
 */
package com.eltelio.boogaloo_core.neoforge.relic;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.level.BlockEvent;

// Calls the hooks of the relics of the player involved; gives relics by command
public final class RelicEvents {
	/**
	 * Static and shared by every listener; it is true only while a quietly action runs.
	 */
	private static boolean quiet;

	private interface Hook {
		void call(Relic relic, ServerPlayer player, ItemStack stack);
	}

	private RelicEvents() {
	}

	// Runs an action while these listeners ignore the events it causes
	static void quietly(Runnable action) {
		// The flag is restored to its previous value rather than to false, so nested calls stay
		// quiet until the outermost one ends. The finally block restores it even if the action
		// throws.
		boolean was = quiet;
		quiet = true;
		try {
			action.run();
		} finally {
			quiet = was;
		}
	}

	// Relics act from the main hand, worn ones from the head slot
	private static void fire(Entity entity, Hook hook) {
		// Damage with no causing entity, or one caused by a non-player, fires no hooks.
		if (quiet || !(entity instanceof ServerPlayer player)) {
			return;
		}
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.HEAD}) {
			ItemStack stack = player.getItemBySlot(slot);
			Relics.Def def = Relics.of(stack);
			// A worn relic fires only from the head and a held relic only from the main hand, so a
			// worn relic held in hand does nothing. Both slots can fire for the same event.
			if (def != null && def.worn() == (slot == EquipmentSlot.HEAD)) {
				hook.call(def.relic(), player, stack);
			}
		}
	}

	@SubscribeEvent
	public static void onIncomingDamage(LivingIncomingDamageEvent event) {
		// event.getEntity is the entity being hurt, passed as the target; the player is the
		// attacker.
		fire(event.getSource().getEntity(), (relic, player, stack) -> relic.onHit(player, stack, event.getEntity(), event));
	}

	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		fire(event.getSource().getEntity(),
				(relic, player, stack) -> relic.onKill(player, stack, event.getEntity(), event.getSource()));
	}

	@SubscribeEvent
	public static void onDrops(LivingDropsEvent event) {
		fire(event.getSource().getEntity(),
				(relic, player, stack) -> relic.onDrops(player, stack, event.getEntity(), event.getDrops()));
	}

	@SubscribeEvent
	public static void onBreak(BlockEvent.BreakEvent event) {
		fire(event.getPlayer(), (relic, player, stack) -> relic.onBreak(player, stack, event));
	}

	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("boogaloo").then(Commands.literal("relic")
				.then(Commands.argument("id", StringArgumentType.word()).executes(context -> {
					// An unknown id and a relic whose item is not registered both end with result
					// 0 and no message.
					Relics.Def def = Relics.DEFS.get(StringArgumentType.getString(context, "id"));
					ItemStack stack = def == null ? ItemStack.EMPTY : Relics.stack(def);
					if (stack.isEmpty()) {
						return 0;
					}
					// getPlayerOrException throws a command error when the source is not a player,
					// such as the console.
					RelicFx.give(context.getSource().getPlayerOrException(), stack);
					return 1;
				}))));
	}
}
