// Stand-in for Minecraft.
package net.minecraft.tags;
import java.util.*;
import java.util.concurrent.*;
/**
 * Members live in this set, not in data-pack tag files.
 */
public final class TagKey<T> { public final Set<T> values = ConcurrentHashMap.newKeySet(); }
