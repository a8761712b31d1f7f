/*
 * Declares the server config that BossDamageBudget reads on each hit: the per-boss budget list,
 * the window length, the per-player scaling, the cap on scaled players and the radius used to
 * count them. Every value sits under one damage_budget section and is built into SPEC once, in the
 * static initializer.
 */
package com.eltelio.boogaloo_core.neoforge.compat;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Per-boss damage budgets. See {@link BossDamageBudget}: this caps how much *health* a
 * boss can lose inside a rolling window — post-armor, post-multiplier.
 */
public final class BossDamageBudgetConfig {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<List<? extends String>> BUDGETS;
    public static final ModConfigSpec.IntValue WINDOW_TICKS;
    public static final ModConfigSpec.DoubleValue PER_EXTRA_PLAYER;
    public static final ModConfigSpec.IntValue MAX_SCALED_PLAYERS;
    public static final ModConfigSpec.DoubleValue PLAYER_RANGE;

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();

        b.push("damage_budget");

        // Entries are checked here only for containing '='. A bad id or a bad number still passes,
        // and the budget parser later skips that one entry. The supplier gives new list elements
        // an empty string.
        BUDGETS = b.comment("Most health each boss can lose per window, after armor and every damage multiplier. Format: entity_id=amount")
                .defineListAllowEmpty("budgets",
                        List.of(
                                "antarchy:king=100",
                                "antarchy:queen=100",
                                "antarchy:kraken=70",
                                "bda:red_death=85",
                                "dog:devourer_head=150",
                                "boogaloo_core:herobrine=150"
                        ),
                        () -> "",
                        value -> value instanceof String s && s.contains("="));

        WINDOW_TICKS = b.comment("Length of the rolling window in ticks.")
                .defineInRange("window_ticks", 20, 1, 1200);

        // The budget scales as base × (1 + (players − 1) × this value). With the defaults, three
        // players near the king give 100 × 1.7 = 170 per window.
        PER_EXTRA_PLAYER = b.comment("Budget increase for each extra player near the boss.")
                .defineInRange("per_extra_player", 0.35, 0.0, 10.0);

        // Larger player counts are clamped to this value, so with the default 4 and 0.35 the
        // multiplier tops out at 1 + 3 × 0.35 = 2.05.
        MAX_SCALED_PLAYERS = b.comment("Player count the budget stops scaling at.")
                .defineInRange("max_scaled_players", 4, 1, 64);

        PLAYER_RANGE = b.comment("Radius in blocks used to count players near the boss.")
                .defineInRange("player_range", 64.0, 1.0, 512.0);

        b.pop();

        SPEC = b.build();
    }

    private BossDamageBudgetConfig() {
    }
}
