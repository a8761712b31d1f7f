package com.eltelio.boogaloo_core.example;

import com.eltelio.antarchy.command.AntcoinCommand;
import com.eltelio.boogaloo_core.BoogalooCore;
import com.eltelio.morph.api.MorphApi;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** The host's part, once per JVM: loads the mods, posts the lifecycle events, starts a server. */
public final class ExampleHost {
    public static final ModContainer CONTAINER = new ModContainer();
    public static final MinecraftServer SERVER = boot();

    private static MinecraftServer boot() {
        IEventBus modBus = BusBuilder.builder().build();
        new BoogalooCore(modBus, CONTAINER);
        NeoForge.EVENT_BUS.register(AntcoinCommand.class);
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        modBus.post(new RegisterPayloadHandlersEvent());
        MinecraftServer server = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        return server;
    }

    public static void main(String[] args) {
        System.out.println(CONTAINER.configs.size() + " configs, payloads " + PayloadRegistrar.CLIENTBOUND.keySet()
                + ", Morph traits " + ((MorphApi) MorphApi.getApiImpl()).traits.keySet());
    }
}
