// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.*;
public class ModConfigSpec {
	/**
	 * Ignores paths, comments, ranges and validators, while NeoForge checks values against them.
	 */
	public static class Builder {
		public Builder push(String path) { return this; }
		public Builder pop() { return this; }
		public Builder comment(String comment) { return this; }
		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
				Supplier<T> newElement, Predicate<Object> validator) { return init(new ConfigValue<>(), defaultValue); }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return init(new IntValue(), defaultValue); }
		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return init(new DoubleValue(), defaultValue); }
		public BooleanValue define(String path, boolean defaultValue) { return init(new BooleanValue(), defaultValue); }
		public ModConfigSpec build() { return new ModConfigSpec(); }
		static <V extends ConfigValue<T>, T> V init(V config, T value) { config.value = value; return config; }
	}
	public static class ConfigValue<T> {
		T value;
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}
	public static class IntValue extends ConfigValue<Integer> {}
	public static class DoubleValue extends ConfigValue<Double> {}
	public static class BooleanValue extends ConfigValue<Boolean> {}
}
