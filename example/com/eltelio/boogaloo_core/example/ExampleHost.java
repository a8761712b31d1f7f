/*
 * Acts as the loader for a run without one. boot builds a mod event bus and constructs the mod
 * with the shared container. It then posts common setup, payload registration and command
 * registration in that order, so everything the mod queued is in place before the server's
 * dispatcher is handed out. main only reports what boot left behind: the config count, the
 * clientbound payload ids and the Morph trait ids.
 */
package com.eltelio.boogaloo_core.example;

import com.eltelio.antarchy.command.*;
import com.eltelio.boogaloo_core.*;
import com.eltelio.morph.api.*;

import net.minecraft.server.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;

/** The host's part: loads the mods, posts their events, starts a server. */
public final class ExampleHost {
    /**
     * Declared before SERVER because static fields initialise in order and boot reads this
     * container.
     */
    public static final ModContainer CONTAINER = new ModContainer();
    public static final MinecraftServer SERVER = boot();

    private static MinecraftServer boot() {
        IEventBus modBus = BusBuilder.builder().build();
        new BoogalooCore(modBus, CONTAINER);
        NeoForge.EVENT_BUS.register(AntcoinCommand.class);
        // runEnqueuedWork runs the work that listeners deferred during common setup; without it
        // that work never runs here.
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        modBus.post(new RegisterPayloadHandlersEvent());
        MinecraftServer server = new MinecraftServer();
        // Commands register against the server's own dispatcher, so the server has to exist first;
        // AntcoinCommand and RelicEvents both add to it here.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        return server;
    }

    public static void main(String[] args) {
        // Touching CONTAINER initialises the class, which runs boot before anything is printed.
        System.out.println(CONTAINER.configs.size() + " configs, payloads " + PayloadRegistrar.CLIENTBOUND.keySet()
                + ", Morph traits " + ((MorphApi) MorphApi.getApiImpl()).traits.keySet());
    }
}
