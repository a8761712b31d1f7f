/*
 * Keeps per-world state as SavedData: a started flag, a debug flag, tracked block positions with
 * their kind, the last day each kind was attempted, a set of victor UUIDs and each player's last
 * death. load reads the same NBT keys that save writes, and each setter calls setDirty only when
 * it changes or may change state, so the world save picks it up. trackedKeys caches the tracked
 * positions as an array and is cleared whenever the map's keys change.
 */
package com.eltelio.boogaloo_core.neoforge.watching;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;

// Saved world state: tracked blocks, daily attempts, victors and death sites
public final class WatchingData extends SavedData {
	/**
	 * New worlds get an empty instance from the constructor; existing saves go through load.
	 */
	public static final Factory<WatchingData> FACTORY = new Factory<>(WatchingData::new, WatchingData::load,
			DataFixTypes.LEVEL);

	private boolean started;
	private boolean debug;
	/**
	 * Insertion order is kept, so the first key is always the oldest and is the one evicted when
	 * full.
	 */
	private final Map<Long, TrackedKind> tracked = new LinkedHashMap<>();
	/**
	 * Lazily built array of tracked positions; null means it must be rebuilt on next read.
	 */
	private long[] trackedKeys;
	private final Map<String, Long> attemptedDay = new HashMap<>();
	private final Set<UUID> victors = new HashSet<>();
	// Last death dimension and position per player
	private final Map<UUID, CompoundTag> deaths = new HashMap<>();

	public static WatchingData load(CompoundTag tag, HolderLookup.Provider registries) {
		WatchingData data = new WatchingData();
		data.started = tag.getBoolean("Started");
		data.debug = tag.getBoolean("Debug");
		ListTag blocks = tag.getList("Tracked", Tag.TAG_COMPOUND);
		for (int i = 0; i < blocks.size(); i++) {
			CompoundTag block = blocks.getCompound(i);
			TrackedKind kind = TrackedKind.byId(block.getString("Kind"));
			// Entries whose kind id is not recognized are dropped on load.
			if (kind != null) {
				data.tracked.put(block.getLong("Pos"), kind);
			}
		}
		CompoundTag attempts = tag.getCompound("AttemptedDay");
		for (String key : attempts.getAllKeys()) {
			data.attemptedDay.put(key, attempts.getLong(key));
		}
		ListTag victors = tag.getList("Victors", Tag.TAG_INT_ARRAY);
		for (Tag victor : victors) {
			data.victors.add(NbtUtils.loadUUID(victor));
		}
		CompoundTag deaths = tag.getCompound("Deaths");
		for (String key : deaths.getAllKeys()) {
			// Keys that are not valid UUID strings are skipped rather than failing the whole load.
			try {
				data.deaths.put(UUID.fromString(key), deaths.getCompound(key));
			} catch (IllegalArgumentException ignored) {
			}
		}
		return data;
	}

	@Override
	public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
		tag.putBoolean("Started", started);
		tag.putBoolean("Debug", debug);
		// Kinds are stored by id string
		ListTag blocks = new ListTag();
		tracked.forEach((pos, kind) -> {
			CompoundTag block = new CompoundTag();
			block.putLong("Pos", pos);
			block.putString("Kind", kind.id());
			blocks.add(block);
		});
		tag.put("Tracked", blocks);
		CompoundTag attempts = new CompoundTag();
		attemptedDay.forEach(attempts::putLong);
		tag.put("AttemptedDay", attempts);
		ListTag victorList = new ListTag();
		for (UUID victor : victors) {
			victorList.add(NbtUtils.createUUID(victor));
		}
		tag.put("Victors", victorList);
		CompoundTag deathTag = new CompoundTag();
		deaths.forEach((id, death) -> deathTag.put(id.toString(), death));
		tag.put("Deaths", deathTag);
		return tag;
	}

	public boolean started() {
		return started;
	}

	public boolean debug() {
		return debug;
	}

	public void start() {
		started = true;
		setDirty();
	}

	public void debug(boolean value) {
		debug = value;
		setDirty();
	}

	public Map<Long, TrackedKind> tracked() {
		return tracked;
	}

	/**
	 * Callers share the same array until the next change to the tracked keys.
	 */
	public long[] trackedKeys() {
		if (trackedKeys == null) {
			trackedKeys = tracked.keySet().stream().mapToLong(Long::longValue).toArray();
		}
		return trackedKeys;
	}

	public void track(long position, TrackedKind kind) {
		// Cap of 8192 positions; eviction only happens when adding a new position, not when
		// re-kinding an existing one.
		if (tracked.size() >= 8192 && !tracked.containsKey(position)) {
			// Full: evict the oldest entry
			tracked.remove(tracked.keySet().iterator().next());
			trackedKeys = null;
		}
		// put returns the previous kind, or null for a new position; the cache is cleared unless
		// the same kind was already stored.
		if (tracked.put(position, kind) != kind) {
			trackedKeys = null;
		}
		setDirty();
	}

	public void untrack(long position) {
		if (tracked.remove(position) != null) {
			trackedKeys = null;
			setDirty();
		}
	}

	public boolean attempted(String kind, long day) {
		// -1 as the default means a kind with no recorded attempt matches no real day.
		return attemptedDay.getOrDefault(kind, -1L) == day;
	}

	public void attempt(String kind, long day) {
		attemptedDay.put(kind, day);
		setDirty();
	}

	public boolean victor(UUID player) {
		return victors.contains(player);
	}

	public void addVictor(UUID player) {
		if (victors.add(player)) {
			setDirty();
		}
	}

	public void removeVictor(UUID player) {
		if (victors.remove(player)) {
			setDirty();
		}
	}

	public void death(UUID player, String dimension, long pos) {
		CompoundTag death = new CompoundTag();
		death.putString("Dimension", dimension);
		death.putLong("Pos", pos);
		deaths.put(player, death);
		setDirty();
	}

	/**
	 * Returns null when no death is recorded; the tag holds "Dimension" and a packed "Pos".
	 */
	public CompoundTag death(UUID player) {
		return deaths.get(player);
	}

	public void clearDeath(UUID player) {
		if (deaths.remove(player) != null) {
			setDirty();
		}
	}
}
