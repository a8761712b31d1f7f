// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public interface NbtUtils {
	static IntArrayTag createUUID(UUID id) {
		long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
		return new IntArrayTag(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}
	/**
	 * No type or length check in this stub, so a wrong tag fails with ClassCastException or an
	 * index error; Minecraft throws IllegalArgumentException for a tag that is not a four-int
	 * array.
	 */
	static UUID loadUUID(Tag tag) {
		int[] ints = ((IntArrayTag) tag).getAsIntArray();
		return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
	}
}
