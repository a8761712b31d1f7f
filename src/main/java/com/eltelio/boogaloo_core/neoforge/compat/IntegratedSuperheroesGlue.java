/*
 * Connects Integrated Superheroes events to this mod's content. A snap awards an advancement. The
 * first gauntlet completion, or the /boogaloo credits command, sends a credits payload to the
 * client. Hero senses reveal nearby watching entities. register has to run before payload
 * registration fires, since it adds that listener to the mod bus; it also subscribes the static
 * handlers here on the game bus. The credits go from server to client only: the server sends a
 * delay, and the client handler starts SnapCreditsClient with it.
 */
package com.eltelio.boogaloo_core.neoforge.compat;

import com.eltelio.boogaloo_core.neoforge.infinitygauntlet.SnapCreditsClient;
import com.eltelio.boogaloo_core.neoforge.infinitygauntlet.SnapCreditsPayload;
import com.eltelio.boogaloo_core.neoforge.watching.WatchingConfig;
import com.eltelio.boogaloo_core.neoforge.watching.WatchingEntity;
import com.eltelio.integrated_superheroes.api.GauntletCompletedEvent;
import com.eltelio.integrated_superheroes.api.GauntletSnapEvent;
import com.eltelio.integrated_superheroes.api.HeroSensesEvent;
import com.eltelio.integrated_superheroes.villain.Villains;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Hooks Integrated Superheroes events up to this mod's content: the snap advancement, the
 * completion credits and hero senses revealing watching apparitions.
 */
public final class IntegratedSuperheroesGlue {
    private static final ResourceLocation SNAPPED = ResourceLocation.parse("integrated_boogaloo:gauntlet/snapped");
    /**
     * Key inside the player's PlayerPersisted compound, so the flag is read back on every later
     * completion.
     */
    private static final String CREDITS_SEEN = "boogaloo_core_credits_seen";

    /** Delay before the credits start after the gauntlet is completed. */
    private static final int COMPLETION_DELAY_MILLIS = 500;

    private IntegratedSuperheroesGlue() {
    }

    /** Registers the echo tags, the credits payload and the game-bus listeners. */
    public static void register(IEventBus modEventBus) {
        Villains.ECHO_TAGS.add("boogaloo_core_herobrine_summon");
        Villains.ECHO_TAGS.add("boogaloo_core_herobrine_echo");

        modEventBus.addListener(IntegratedSuperheroesGlue::registerPayloads);
        NeoForge.EVENT_BUS.register(IntegratedSuperheroesGlue.class);
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Uses version "1" for this mod's payloads; the credits payload is registered as
        // client-bound only.
        PayloadRegistrar registrar = event.registrar("1");
        // enqueueWork moves the client call onto the main thread instead of running it inside the
        // network handler.
        registrar.playToClient(SnapCreditsPayload.TYPE, SnapCreditsPayload.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> SnapCreditsClient.begin(payload.delayMillis())));
    }

    @SubscribeEvent
    public static void onSnap(GauntletSnapEvent event) {
        ServerPlayer player = event.getPlayer();
        AdvancementHolder advancement = player.server.getAdvancements().get(SNAPPED);
        // A null lookup means no advancement with this id is loaded, and the snap then awards
        // nothing; "snap" is the criterion being granted.
        if (advancement != null) {
            player.getAdvancements().award(advancement, "snap");
        }
    }

    /** Shows the credits once per player, on the first gauntlet completion (flag kept in persisted data). */
    @SubscribeEvent
    public static void onGauntletCompleted(GauntletCompletedEvent event) {
        ServerPlayer player = event.getPlayer();
        // getCompound returns a new empty tag when the key is absent. The put below is therefore
        // needed to attach that tag, or a first-time flag would be lost.
        CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
        if (persisted.getBoolean(CREDITS_SEEN)) return;
        persisted.putBoolean(CREDITS_SEEN, true);
        player.getPersistentData().put("PlayerPersisted", persisted);

        // Credits start 500 ms after the client receives the payload.
        PacketDistributor.sendToPlayer(player, new SnapCreditsPayload(COMPLETION_DELAY_MILLIS));
    }

    /** Replays the credits on demand. */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("boogaloo")
                .then(Commands.literal("credits")
                        .executes(context -> {
                            // getPlayerOrException makes the command fail for non-player sources
                            // such as the console. A delay of 0 starts the credits at once, and
                            // this path neither reads nor sets the seen flag.
                            PacketDistributor.sendToPlayer(context.getSource().getPlayerOrException(),
                                    new SnapCreditsPayload(0));
                            return 1;
                        })));
    }

    /** Hero senses reveal every watching apparition within the event's radius, if enabled. */
    @SubscribeEvent
    public static void onSenses(HeroSensesEvent event) {
        if (!WatchingConfig.PANTHER_SENSES.get()) return;
        ServerPlayer player = event.getPlayer();
        // The radius inflates the player's box on every side, so the search area is a cube rather
        // than a sphere.
        for (WatchingEntity entity : player.level().getEntitiesOfClass(WatchingEntity.class,
                player.getBoundingBox().inflate(event.getRadius()))) {
            entity.senseReveal();
        }
    }
}
