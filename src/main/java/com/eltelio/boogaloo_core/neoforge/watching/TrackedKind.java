/*
 * Three tracked block kinds, each converted to and from a lower-case id string.
 */
package com.eltelio.boogaloo_core.neoforge.watching;

import java.util.Locale;

// Kinds of block the watching system tracks, saved by id
public enum TrackedKind {
	TORCH, DOOR, SIGN;

	public String id() {
		// Locale.ROOT keeps ids such as torch the same under any default locale.
		return name().toLowerCase(Locale.ROOT);
	}

	// Null for an unknown id
	public static TrackedKind byId(String id) {
		// This is a linear, case-sensitive scan, so TORCH gives null.
		for (TrackedKind kind : values()) {
			if (kind.id().equals(id)) {
				return kind;
			}
		}
		return null;
	}
}
