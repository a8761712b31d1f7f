// Stand-in for Brigadier.
package com.mojang.brigadier.builder;
import java.util.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
public class ArgumentBuilder<S> {
	String name;
	ArgumentType<?> type;
	Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
	Command<S> command;
	public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
	public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		ArgumentBuilder<S> existing = children.putIfAbsent(child.name, child);
		if (existing != null) { if (child.command != null) existing.command = child.command; child.children.values().forEach(existing::then); }
		return this;
	}
	public int execute(String[] words, int index, CommandContext<S> context) throws CommandSyntaxException {
		if (index == words.length && command != null) return command.run(context);
		// Takes the first matching child in registration order and never backtracks, while
		// Brigadier prefers literals and can weigh other branches.
		for (ArgumentBuilder<S> child : index < words.length ? children.values() : List.<ArgumentBuilder<S>>of()) { if (child.type == null ? child.name.equals(words[index]) : child.accepts(words[index], context)) return child.execute(words, index + 1, context); }
		throw new CommandSyntaxException("Unknown or incomplete command: " + String.join(" ", words));
	}
	private boolean accepts(String word, CommandContext<S> context) {
		try { context.arguments().put(name, type.parse(word)); return true; } catch (RuntimeException e) { return false; }
	}
}
