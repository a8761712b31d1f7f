// Stand-in for Minecraft.
package net.minecraft.core;
import net.minecraft.resources.*;
public interface Holder<T> {
	T value();
	boolean is(ResourceLocation id);
	record Reference<T>(ResourceLocation id, T value) implements Holder<T> { public boolean is(ResourceLocation other) { return id.equals(other); } }
}
