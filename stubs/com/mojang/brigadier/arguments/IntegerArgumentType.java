// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;

public final class IntegerArgumentType {
	public static ArgumentType<Integer> integer() { return Integer::parseInt; }
	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
}
