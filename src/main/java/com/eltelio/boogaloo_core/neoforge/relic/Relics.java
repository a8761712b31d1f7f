/*
 * A table of relic definitions keyed by id and kept in insertion order. stack builds a relic item
 * from a definition, and of reads the definition back from a stack. The item itself is an ordinary
 * item of whichever mod owns it; only the stored id marks it as a relic.
 */
package com.eltelio.boogaloo_core.neoforge.relic;

import java.util.*;

import com.eltelio.boogaloo_core.BoogalooCore;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

// Relic definitions; a relic stack is an item carrying the relic's id in its custom data
public final class Relics {
	/**
	 * The key is boogaloo_core.relic. Renaming it would leave existing relic stacks unrecognised.
	 */
	static final String KEY = BoogalooCore.MODID + ".relic";
	static final Map<String, Def> DEFS = new LinkedHashMap<>();

	record Def(String id, ResourceLocation item, Rarity rarity, ChatFormatting colour, boolean worn, Relic relic) {
	}

	private Relics() {
	}

	public static void register() {
		MoreRelics.register();
	}

	static void def(String id, String item, Rarity rarity, ChatFormatting colour, boolean worn, Relic relic) {
		// A repeated id replaces the earlier definition but keeps its original place in the order.
		// An item id that cannot be parsed throws here, at registration.
		DEFS.put(id, new Def(id, ResourceLocation.parse(item), rarity, colour, worn, relic));
	}

	// Empty when the relic's item is not registered, as when its mod is absent
	static ItemStack stack(Def def) {
		return BuiltInRegistries.ITEM.getOptional(def.item()).map(item -> {
			ItemStack stack = new ItemStack(item);
			// Rarity and name are set on the stack, so the relic looks different from a plain copy
			// of its item.
			stack.set(DataComponents.RARITY, def.rarity());
			stack.set(DataComponents.ITEM_NAME,
					Component.translatable("relic." + BoogalooCore.MODID + "." + def.id()).withStyle(def.colour()));
			CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putString(KEY, def.id()));
			return stack;
		}).orElse(ItemStack.EMPTY);
	}

	// Null for a stack that is not a relic
	static Def of(ItemStack stack) {
		// A stack without custom data is read through CustomData.EMPTY, so it needs no special
		// case.
		return DEFS.get(stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(KEY));
	}

	// A melee hit: the player both caused and dealt the damage
	static boolean melee(ServerPlayer player, LivingIncomingDamageEvent event) {
		// Both checks are needed. For an arrow the causing entity is the player but the direct
		// entity is the arrow, so ranged hits are not melee.
		return event.getSource().getEntity() == player && event.getSource().getDirectEntity() == player;
	}
}
