// Stand-in for Brigadier.
package com.mojang.brigadier;
import java.util.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
public class CommandDispatcher<S> {
	ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);
	public void register(ArgumentBuilder<S> command) { root.then(command); }
	/**
	 * Splitting on spaces means no argument can hold a space, unlike Brigadier's quoted strings.
	 */
	public int execute(String input, S source) throws CommandSyntaxException { return root.execute(input.trim().split(" +"), 0, new CommandContext<>(source, new HashMap<>())); }
}
