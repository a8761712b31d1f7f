package com.eltelio.boogaloo_core.neoforge.compat;

import com.eltelio.boogaloo_core.neoforge.infinitycorndog.InfinityKill;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/**
 * Caps the health configured bosses can lose inside a rolling window, measured as the damage
 * actually dealt after armor and every multiplier.
 *
 * <p>A window cap rather than a per-hit clamp:
 * <ul>
 *   <li>it counts post-armor damage,</li>
 *   <li>a hit that would overrun the budget is reduced to whatever the window still allows,</li>
 *   <li>and the budget scales with players near the boss.</li>
 * </ul>
 *
 * <p>Both listeners only act for the bosses named in {@code budgets}, and only on the server.
 */
public final class BossDamageBudget {

    /** One hit taken by a boss. */
    private record Hit(long at, float amount) {
    }

    private BossDamageBudget() {
    }

    /** Recent hits per boss; keyed weakly so finished fights do not leak. */
    private static final Map<LivingEntity, ArrayDeque<Hit>> HITS = new WeakHashMap<>();

    /** Throttle for the block sound; keyed weakly so finished fights do not leak. */
    private static final Map<LivingEntity, Long> LAST_BLOCK_SOUND = new WeakHashMap<>();

    /** Parsed budgets, rebuilt only when the config list itself changes. */
    private static List<? extends String> parsedFrom;
    private static Map<EntityType<?>, Float> budgets = Map.of();

    private static Map<EntityType<?>, Float> budgets() {
        List<? extends String> raw = BossDamageBudgetConfig.BUDGETS.get();
        // This is an identity check, not equals, so any new list instance from the config triggers
        // a re-parse. On the first call parsedFrom is null, so it always parses.
        if (raw != parsedFrom) {
            Map<EntityType<?>, Float> parsed = new HashMap<>();
            for (String entry : raw) {
                int split = entry.indexOf('=');
                // A split of zero or less skips entries with no '=' and entries with an empty id,
                // such as "=100".
                if (split <= 0) continue;
                ResourceLocation id = ResourceLocation.tryParse(entry.substring(0, split).trim());
                // Unknown or unloaded entity ids are skipped, so a budget naming an absent mod's
                // boss is ignored.
                if (id == null || !BuiltInRegistries.ENTITY_TYPE.containsKey(id)) continue;
                try {
                    parsed.put(BuiltInRegistries.ENTITY_TYPE.get(id),
                            Float.parseFloat(entry.substring(split + 1).trim()));
                } catch (NumberFormatException ignored) {
                    // A typo should skip one entry, not break the whole budget.
                }
            }
            // A fresh map is swapped in whole rather than mutated, so a lookup never sees a
            // half-built table.
            budgets = parsed;
            parsedFrom = raw;
        }
        return budgets;
    }

    /** Damage that is never affected by the budget, on either the taking or the clamping side. */
    private static boolean exempt(DamageSource source) {
        // Infinity kills must land on every boss.
        if (InfinityKill.is(source)) return true;
        // Unattributed damage that bypasses invulnerability is left alone.
        return source.getEntity() == null && source.is(DamageTypeTags.BYPASSES_INVULNERABILITY);
    }

    /** Budget for this hit: the configured base, scaled by the players near the boss. */
    private static float budgetFor(LivingEntity boss, float base) {
        double range = BossDamageBudgetConfig.PLAYER_RANGE.get();
        int players = boss.level()
                .getEntitiesOfClass(Player.class,
                        boss.getBoundingBox().inflate(range),
                        p -> !p.isSpectator() && !p.isCreative())
                .size();
        // The player count is clamped to between 1 and max_scaled_players, so a boss with nobody
        // near still gets its base. With defaults, base 100 and 3 players gives 100 * (1 + 2 *
        // 0.35) = 170; 6 players caps at 4, giving 205.
        int scaled = Math.max(1, Math.min(players, BossDamageBudgetConfig.MAX_SCALED_PLAYERS.get()));
        return (float) (base * (1.0 + (scaled - 1) * BossDamageBudgetConfig.PER_EXTRA_PLAYER.get()));
    }

    /** Damage the boss has taken within the current rolling window. */
    private static float taken(LivingEntity boss, long now) {
        ArrayDeque<Hit> hits = HITS.get(boss);
        if (hits == null) return 0.0F;
        int window = BossDamageBudgetConfig.WINDOW_TICKS.get();
        // Hits are appended in game-time order, so pruning can stop at the first hit still inside
        // the window. With a 20-tick window, a hit at tick 100 drops out at tick 120.
        while (!hits.isEmpty() && now - hits.peekFirst().at() >= window) {
            hits.removeFirst();
        }
        float total = 0.0F;
        for (Hit hit : hits) total += hit.amount();
        return total;
    }

    /** Diminish the incoming hit to whatever the window still allows. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDamagePre(LivingDamageEvent.Pre event) {
        LivingEntity boss = event.getEntity();
        if (boss.level().isClientSide || exempt(event.getSource())) return;
        Float base = budgets().get(boss.getType());
        if (base == null) return;

        long now = boss.level().getGameTime();
        // This can go negative when the budget shrinks after players leave; the clamp below turns
        // that into zero damage.
        float allowed = budgetFor(boss, base) - taken(boss, now);
        // LOWEST priority means this sees the damage after every other listener has changed it.
        // Hits within the allowance pass through unchanged.
        if (event.getNewDamage() <= allowed) return;

        // Clamp the hit to what remains of the budget, never below zero.
        event.setNewDamage(Math.max(0.0F, allowed));

        // Play the block sound at most once every 10 ticks per boss.
        Long last = LAST_BLOCK_SOUND.get(boss);
        if (last == null || now - last >= 10L) {
            LAST_BLOCK_SOUND.put(boss, now);
            boss.level().playSound(null, boss.blockPosition(),
                    SoundEvents.SHIELD_BLOCK, SoundSource.HOSTILE, 0.8F, 0.5F);
        }
    }

    /** Record what was actually taken. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDamagePost(LivingDamageEvent.Post event) {
        LivingEntity boss = event.getEntity();
        // Zero-damage hits and exempt sources are not recorded, so infinity kills never use up the
        // window.
        if (boss.level().isClientSide || event.getNewDamage() <= 0.0F || exempt(event.getSource())) return;
        if (!budgets().containsKey(boss.getType())) return;

        // Expired hits are only pruned in taken, that is on the Pre side.
        HITS.computeIfAbsent(boss, b -> new ArrayDeque<>())
                .addLast(new Hit(boss.level().getGameTime(), event.getNewDamage()));
    }
}
