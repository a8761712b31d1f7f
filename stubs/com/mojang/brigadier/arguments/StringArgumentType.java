// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;
public interface StringArgumentType {
	/**
	 * Accepts any word, unlike Brigadier, which allows only unquoted-string characters.
	 */
	static ArgumentType<String> word() { return word -> word; }
	static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}
