/*
 * Each hook defaults to doing nothing, so a relic overrides only the ones it needs. The relic
 * fired is the one in the acting player's main hand or head slot.
 */
package com.eltelio.boogaloo_core.neoforge.relic;

import java.util.Collection;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

// A relic's hooks, called by RelicEvents
interface Relic {
	/**
	 * event is the live damage event, so a relic can change its amount before the damage lands.
	 */
	default void onHit(ServerPlayer player, ItemStack stack, LivingEntity target, LivingIncomingDamageEvent event) {
	}

	default void onKill(ServerPlayer player, ItemStack stack, LivingEntity victim, DamageSource source) {
	}

	default void onBreak(ServerPlayer player, ItemStack stack, BlockEvent.BreakEvent event) {
	}

	/**
	 * drops is the event's own collection, so adding or removing entries changes what falls.
	 */
	default void onDrops(ServerPlayer player, ItemStack stack, LivingEntity victim, Collection<ItemEntity> drops) {
	}
}
