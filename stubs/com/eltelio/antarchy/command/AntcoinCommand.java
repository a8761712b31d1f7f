// Stand-in for Antarchy.
package com.eltelio.antarchy.command;
import java.util.*;
import java.util.concurrent.*;
import com.mojang.brigadier.arguments.*;
import net.minecraft.commands.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.*;
public final class AntcoinCommand {
	public static final Map<String, Integer> BALANCES = new ConcurrentHashMap<>();
	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("antcoin").then(Commands.literal("give")
				.then(Commands.argument("player", StringArgumentType.word())
						.then(Commands.argument("amount", IntegerArgumentType.integer()).executes(context ->
								BALANCES.merge(StringArgumentType.getString(context, "player"),
										IntegerArgumentType.getInteger(context, "amount"), Integer::sum))))));
	}
}
