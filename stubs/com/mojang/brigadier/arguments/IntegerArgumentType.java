// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;
public interface IntegerArgumentType {
	/**
	 * A non-number throws NumberFormatException, not Brigadier's CommandSyntaxException.
	 */
	static ArgumentType<Integer> integer() { return Integer::parseInt; }
	static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
}
