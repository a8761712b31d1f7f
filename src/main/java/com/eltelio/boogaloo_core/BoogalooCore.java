/*
 * The mod entry point. The constructor receives the mod bus and container and registers two common
 * configs. It puts four listener classes with static handlers on the game bus, passes the mod bus
 * to the compat glue and fills the relic table. Finally it attaches the entity register, and
 * WATCHING can only be resolved after that.
 */
package com.eltelio.boogaloo_core;

import java.util.function.Supplier;

import com.eltelio.boogaloo_core.neoforge.compat.*;
import com.eltelio.boogaloo_core.neoforge.relic.*;
import com.eltelio.boogaloo_core.neoforge.watching.*;

import org.slf4j.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(BoogalooCore.MODID)
public final class BoogalooCore {
    public static final String MODID = "boogaloo_core";
    public static final Logger LOGGER = LoggerFactory.getLogger(BoogalooCore.class);

    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, MODID);
    public static final Supplier<EntityType<WatchingEntity>> WATCHING = ENTITY_TYPES.register("watching",
            () -> EntityType.Builder.of(WatchingEntity::new, MobCategory.MONSTER).build("watching"));

    public BoogalooCore(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, BossDamageBudgetConfig.SPEC);
        modContainer.registerConfig(ModConfig.Type.COMMON, WatchingConfig.SPEC);

        // Class objects rather than instances are registered, so only static @SubscribeEvent
        // methods are picked up.
        NeoForge.EVENT_BUS.register(BossDamageBudget.class);
        NeoForge.EVENT_BUS.register(PastelBedrockToolEvents.class);
        NeoForge.EVENT_BUS.register(RelicEvents.class);
        NeoForge.EVENT_BUS.register(RelicScheduler.class);

        IntegratedSuperheroesGlue.register(modEventBus);
        MorphCompat.register(modEventBus);
        // Fills the relic table before any relic event or the relic command can look an id up.
        Relics.register();
        // Attaching the register is what makes WATCHING resolvable; the register call on WATCHING
        // only queues the type.
        ENTITY_TYPES.register(modEventBus);
    }
}
