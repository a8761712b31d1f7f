// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends HashMap<String, Object> implements Tag {
	/**
	 * Shallow copy: nested tags are shared, whereas the game's copy is deep.
	 */
	public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.putAll(this); return copy; }
	public Set<String> getAllKeys() { return keySet(); }
	public boolean contains(String key) { return containsKey(key); }
	public void putBoolean(String key, boolean value) { put(key, value); }
	public void putInt(String key, int value) { put(key, value); }
	public void putLong(String key, long value) { put(key, value); }
	public void putString(String key, String value) { put(key, value); }
	public boolean getBoolean(String key) { return get(key) instanceof Boolean value && value; }
	public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
	public long getLong(String key) { return get(key) instanceof Long value ? value : 0L; }
	public String getString(String key) { return get(key) instanceof String value ? value : ""; }
	public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
	/**
	 * The type argument is ignored; the game gives an empty list when the element type differs.
	 */
	public ListTag getList(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
}
