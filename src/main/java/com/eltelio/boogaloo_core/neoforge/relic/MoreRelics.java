/*
 * Registers a set of relic behaviours through Relics.def, each as an anonymous Relic that
 * overrides hooks such as onHit, onKill, onBreak and onDrops. Shared helpers back them: behind
 * compares the target's body facing with the direction to the attacker, flip and flipped keep an
 * end tick in the entity's persistent data and schedule a restore through RelicScheduler, cooked
 * looks up a smelting result, and fell runs a capped breadth-first search over logs. None of these
 * relics exist until register is called.
 */
package com.eltelio.boogaloo_core.neoforge.relic;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

final class MoreRelics {
	private MoreRelics() {
	}

	// True when the target is facing away from the attacker
	static boolean behind(ServerPlayer player, LivingEntity target) {
		// Unit vector from the body yaw with pitch zero, so head turning and looking up or down do
		// not count.
		Vec3 facing = Vec3.directionFromRotation(0, target.yBodyRot);
		// Multiplying by (1, 0, 1) drops the height difference, so only the horizontal direction
		// is compared.
		Vec3 toPlayer = player.position().subtract(target.position()).multiply(1, 0, 1);
		// When both stand at nearly the same spot there is no direction to normalize, so it counts
		// as not behind.
		if (toPlayer.lengthSqr() < 1.0E-4) {
			return false;
		}
		// A dot product below -0.5 means more than 120 degrees between the target's facing and the
		// player, i.e. within 60 degrees either side of straight behind; directly behind gives -1,
		// side-on gives 0 and fails.
		return facing.dot(toPlayer.normalize()) < -0.5;
	}

	/**
	 * Persistent-data keys: FLIPPED holds the game tick the flip ends at, FLIPPED_NAME the
	 * original custom name as JSON.
	 */
	private static final String FLIPPED = "boogaloo_core.flipped_until";
	private static final String FLIPPED_NAME = "boogaloo_core.flipped_name";

	private static boolean flipped(LivingEntity entity) {
		// A missing key reads as 0, so an entity that was never flipped is not flipped.
		return entity.getPersistentData().getLong(FLIPPED) > entity.level().getGameTime();
	}

	private static void flip(LivingEntity target) {
		// 200 ticks is ten seconds at the normal 20 ticks per second.
		long until = target.level().getGameTime() + 200;
		// While flipped only the end time is extended. A key past its end time lost its restore task
		// to an unload or a stop; a new one starts and the saved original name is kept.
		boolean already = flipped(target);
		// Read before putLong overwrites the key, so it shows whether an earlier flip left its
		// keys behind.
		boolean saved = target.getPersistentData().contains(FLIPPED);
		target.getPersistentData().putLong(FLIPPED, until);
		if (already) {
			return;
		}

		// Dinnerbone: upside down without a mixin
		Component old = target.getCustomName();
		// When keys were left behind, the current name is the earlier "Dinnerbone" and the first
		// saved name must not be overwritten.
		if (old != null && !saved) {
			target.getPersistentData()
					.putString(FLIPPED_NAME, Component.Serializer.toJson(old, target.registryAccess()));
		}
		// Captured before it is hidden below, so the restore task can put the old visibility back.
		boolean wasVisible = target.isCustomNameVisible();
		// The name flips the model; the name tag itself stays hidden
		target.setCustomName(Component.literal("Dinnerbone"));
		target.setCustomNameVisible(false);
		// The task ends when it returns true: after the entity is gone or after restoring; false
		// keeps it waiting.
		RelicScheduler.repeat(1200, () -> {
			if (target.isRemoved() || !target.isAlive()) {
				return true;
			}
			// The end tick is read again on each run, so a later flip that extends the key delays
			// the restore.
			if (target.level().getGameTime() < target.getPersistentData().getLong(FLIPPED)) {
				return false;
			}
			String json = target.getPersistentData().getString(FLIPPED_NAME);
			// An empty string means no name was saved, so the custom name is cleared.
			target.setCustomName(json.isEmpty() ? null
					: Component.Serializer.fromJson(json, target.registryAccess()));
			target.setCustomNameVisible(wasVisible);
			// Removing both keys makes the next flip count as fresh and save the name again.
			target.getPersistentData().remove(FLIPPED);
			target.getPersistentData().remove(FLIPPED_NAME);
			return true;
		});
	}

	/**
	 * Uses the smelting recipe for the raw stack only when its result is non-empty and edible,
	 * keeping the raw count; e.g. 3 raw items give 3 of the result, and anything else comes back
	 * unchanged.
	 */
	private static ItemStack cooked(ServerLevel level, ItemStack raw) {
		return level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SingleRecipeInput(raw), level)
				.map(holder -> holder.value().getResultItem(level.registryAccess()))
				.filter(result -> !result.isEmpty() && result.has(DataComponents.FOOD))
				.map(result -> result.copyWithCount(raw.getCount()))
				.orElse(raw);
	}

	/**
	 * Upper bound on how many logs one swing collects.
	 */
	private static final int TIMBER_MAX = 128;

	/**
	 * Breadth-first over the 3×2×3 block around each log, collecting connected logs and noting
	 * whether any leaves touch them; the search ends when the queue empties or TIMBER_MAX logs are
	 * found.
	 */
	private static void fell(ServerPlayer player, ItemStack stack, BlockPos start) {
		ServerLevel level = player.serverLevel();
		Set<BlockPos> seen = new HashSet<>();
		ArrayDeque<BlockPos> queue = new ArrayDeque<>();
		List<BlockPos> logs = new ArrayList<>();
		boolean leaves = false;
		queue.add(start);
		seen.add(start);
		while (!queue.isEmpty() && logs.size() < TIMBER_MAX) {
			BlockPos pos = queue.poll();
			for (int dx = -1; dx <= 1; dx++) {
				// dy starts at 0, so the search only spreads level or upward and leaves logs below
				// the broken one.
				for (int dy = 0; dy <= 1; dy++) {
					for (int dz = -1; dz <= 1; dz++) {
						BlockPos next = pos.offset(dx, dy, dz);
						// add returns false for a position already visited, so each block is
						// checked once; the start is in seen beforehand and so is never added to
						// logs.
						if (!seen.add(next)) {
							continue;
						}
						if (level.getBlockState(next).is(BlockTags.LEAVES)) {
							leaves = true;
						}
						if (level.getBlockState(next).is(BlockTags.LOGS)) {
							logs.add(next);
							queue.add(next);
						}
					}
				}
			}
		}
		// Only fell when leaves were found next to the logs
		if (!leaves || logs.isEmpty()) {
			return;
		}
		RelicEvents.quietly(() -> {
			for (BlockPos log : logs) {
				// hurtAndBreak empties the stack when the tool breaks, which stops felling
				// partway.
				if (stack.isEmpty()) {
					break;
				}
				level.destroyBlock(log, true, player);
				// One durability point per log broken.
				stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
			}
		});
		RelicFx.sound(level, start.getX() + 0.5, start.getY(), start.getZ() + 0.5, "minecraft:entity.zombie.break_wooden_door",
				SoundEvents.ZOMBIE_BREAK_WOODEN_DOOR, 1f, 0.6f);
	}

	static void register() {
		Relics.def("backstabber", "alexscaves:desolate_dagger", Rarity.RARE, ChatFormatting.DARK_GRAY, false,
				new Relic() {
					@Override
					public void onHit(ServerPlayer player, ItemStack stack, LivingEntity target,
							LivingIncomingDamageEvent event) {
						// Only melee hits landed from behind count; other hits pass through
						// unchanged.
						if (!Relics.melee(player, event) || !behind(player, target)) {
							return;
						}
						// Triples the incoming damage, e.g. 6 becomes 18.
						event.setAmount(event.getAmount() * 3f);
						ServerLevel level = player.serverLevel();
						RelicFx.particles(level, ParticleTypes.CRIT, target, 20, 0.3, 0.2);
						RelicFx.sound(level, target, "minecraft:entity.player.attack.crit", SoundEvents.PLAYER_ATTACK_CRIT,
								1f, 0.7f);
					}

					@Override
					public void onKill(ServerPlayer player, ItemStack stack, LivingEntity victim, DamageSource source) {
						// The killing blow must come from the player directly, so projectile kills
						// and indirect damage do not trigger it.
						if (source.getDirectEntity() != player || !behind(player, victim)) {
							return;
						}
						RelicFx.effect(player, "minecraft:invisibility", 60, 0);
						RelicFx.particles(player.serverLevel(), ParticleTypes.LARGE_SMOKE, player, 15, 0.3, 0.02);
					}
				});

		Relics.def("timber", "antarchy:battle_axe", Rarity.RARE, ChatFormatting.DARK_GREEN, false, new Relic() {
			@Override
			public void onBreak(ServerPlayer player, ItemStack stack, BlockEvent.BreakEvent event) {
				// Sneaking breaks only the single log.
				if (player.isShiftKeyDown() || !event.getState().is(BlockTags.LOGS)) {
					return;
				}
				fell(player, stack, event.getPos());
			}
		});

		Relics.def("flipper", "refurbished_furniture:spatula", Rarity.RARE, ChatFormatting.GOLD, false, new Relic() {
			@Override
			public void onHit(ServerPlayer player, ItemStack stack, LivingEntity target,
					LivingIncomingDamageEvent event) {
				// Players and bosses are never flipped or given bonus damage.
				if (!Relics.melee(player, event) || target instanceof Player || RelicFx.isBoss(target)) {
					return;
				}
				ServerLevel level = player.serverLevel();
				// Hitting an already flipped target doubles damage; the first hit only plays the
				// scoop sound. Either way flip then sets or extends the timer.
				if (flipped(target)) {
					event.setAmount(event.getAmount() * 2f);
				} else {
					RelicFx.sound(level, target, "refurbished_furniture:item.spatula.scoop",
							SoundEvents.SHOVEL_FLATTEN, 1.2f, 1f);
				}
				flip(target);
			}

			@Override
			public void onDrops(ServerPlayer player, ItemStack stack, LivingEntity victim, Collection<ItemEntity> drops) {
				// Only animal drops are cooked; other victims' drops are left alone.
				if (!(victim instanceof Animal)) {
					return;
				}
				ServerLevel level = player.serverLevel();
				for (ItemEntity drop : drops) {
					drop.setItem(cooked(level, drop.getItem()));
				}
				RelicFx.particles(level, ParticleTypes.FLAME, victim, 10, 0.3, 0.02);
			}
		});

		Relics.def("midas_blade", "minecraft:golden_sword", Rarity.RARE, ChatFormatting.YELLOW, false, new Relic() {
			@Override
			public void onDrops(ServerPlayer player, ItemStack stack, LivingEntity victim,
					Collection<ItemEntity> drops) {
				ServerLevel level = player.serverLevel();
				// nextInt(3) gives 0 to 2, so 1 to 3 nuggets, spawned half a block above the
				// victim's feet.
				ItemEntity gold = new ItemEntity(level, victim.getX(), victim.getY() + 0.5, victim.getZ(),
						new ItemStack(Items.GOLD_NUGGET, 1 + player.getRandom().nextInt(3)));
				gold.setDefaultPickUpDelay();
				drops.add(gold);
			}

			@Override
			public void onKill(ServerPlayer player, ItemStack stack, LivingEntity victim, DamageSource source) {
				// Only mobs, and only on a 1 in 40 roll.
				if (!(victim instanceof Mob) || player.getRandom().nextInt(40) != 0) {
					return;
				}
				ServerLevel level = player.serverLevel();
				BlockPos pos = victim.blockPosition();
				if (level.getBlockState(pos).canBeReplaced()) {
					level.setBlockAndUpdate(pos, Blocks.GOLD_BLOCK.defaultBlockState());
				} else {
					// Spot is occupied: hand the block to the player instead
					RelicFx.give(player, new ItemStack(Items.GOLD_BLOCK));
				}
				RelicFx.particles(level, ParticleTypes.WAX_ON, victim, 30, 0.5, 0.1);
				RelicFx.sound(level, victim, "minecraft:block.amethyst_block.chime", SoundEvents.AMETHYST_BLOCK_CHIME,
						1.5f, 0.8f);
			}
		});

		Relics.def("the_last_cornbread", "antarchy:cornbread", Rarity.EPIC, ChatFormatting.GOLD, false, new Relic() {
		});

		// Pays out through the antcoin give command
		Relics.def("tax_collector", "hats:crown", Rarity.RARE, ChatFormatting.GOLD, true, new Relic() {
			@Override
			public void onKill(ServerPlayer player, ItemStack stack, LivingEntity victim, DamageSource source) {
				// Identity check: the relic stack itself must be the one worn on the head; then a
				// 1 in 10 roll per kill.
				if (player.getItemBySlot(EquipmentSlot.HEAD) != stack || player.getRandom().nextInt(10) != 0) {
					return;
				}
				ServerLevel level = player.serverLevel();
				// Runs from the server's own command source at permission level 4 with output
				// suppressed, naming the player by profile name.
				level.getServer().getCommands().performPrefixedCommand(
						level.getServer().createCommandSourceStack().withPermission(4).withSuppressedOutput(),
						"antcoin give " + player.getGameProfile().getName() + " 1");
				RelicFx.sound(level, player, "minecraft:entity.experience_orb.pickup",
						SoundEvents.EXPERIENCE_ORB_PICKUP, 1f, 1.6f);
				player.displayClientMessage(
						Component.translatable("relic.boogaloo_core.tax_collector.paid").withStyle(ChatFormatting.GOLD),
						true);
			}
		});

		Relics.def("big_brain", "hats:bigbrain", Rarity.RARE, ChatFormatting.LIGHT_PURPLE, true, new Relic() {
		});
	}
}
