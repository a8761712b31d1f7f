/*
 * Builds a common config spec with one boolean, watching.panther_senses, which defaults to true.
 * The static block fills SPEC before BoogalooCore registers it.
 */
package com.eltelio.boogaloo_core.neoforge.watching;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class WatchingConfig {
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.BooleanValue PANTHER_SENSES;

	static {
		ModConfigSpec.Builder b = new ModConfigSpec.Builder();
		// push and pop place the value inside the watching section.
		b.push("watching");
		PANTHER_SENSES = b.comment("Whether hero senses reveal watching apparitions.")
				.define("panther_senses", true);
		b.pop();
		SPEC = b.build();
	}

	private WatchingConfig() {
	}
}
