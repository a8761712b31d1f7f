// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.*;
import com.google.gson.*;
import net.minecraft.*;
import net.minecraft.core.*;
public class Component {
	String text, translate, fallback;
	List<Component> with;
	Component(String text, String translate, String fallback, Object[] args) { this.text = text; this.translate = translate; this.fallback = fallback; with = Arrays.stream(args).map(Component.class::cast).toList(); }
	public static Component literal(String text) { return new Component(text, null, null, new Object[0]); }
	public static Component translatable(String key, Object... args) { return new Component(null, key, null, args); }
	public static Component translatableWithFallback(String key, String fallback, Object... args) { return new Component(null, key, fallback, args); }
	/**
	 * The style is discarded, so neither getString nor the JSON carries any formatting.
	 */
	public Component withStyle(ChatFormatting format) { return this; }
	/**
	 * No language file is read: the fallback, or else the key itself, serves as the format string.
	 */
	public String getString() { return translate == null ? text : String.format(fallback != null ? fallback : translate, with.stream().map(Component::getString).toArray()); }
	public static class Serializer {
		public static String toJson(Component component, HolderLookup.Provider registries) { return new Gson().toJson(component); }
		public static Component fromJson(String json, HolderLookup.Provider registries) { return new Gson().fromJson(json, Component.class); }
	}
}
