/*
 * Registers seven Herobrine morph traits with the Morph API during common setup: five abilities
 * and two passives. The work is queued with enqueueWork rather than run inside the setup listener.
 * Any linkage or runtime error is logged instead of rethrown, so a failing Morph API leaves the
 * rest of the mod running.
 */
package com.eltelio.boogaloo_core.neoforge.compat;

import com.eltelio.boogaloo_core.BoogalooCore;
import com.eltelio.morph.api.IApi;
import com.eltelio.morph.api.MorphApi;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registers Herobrine's morph traits through the Morph API during common setup.
 */
public final class MorphCompat {
    private MorphCompat() {
    }

    public static void register(IEventBus modEventBus) {
        // The listener only queues registerTraits, so register has to be called before common
        // setup fires.
        modEventBus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(MorphCompat::registerTraits));
    }

    private static void registerTraits() {
        try {
            // LinkageError is caught alongside RuntimeException, because a missing or mismatched
            // API class shows up as an error such as NoClassDefFoundError rather than as an
            // ordinary exception.
            IApi api = MorphApi.getApiImpl();
            // Abilities.
            api.registerTrait("abilityHerobrineBehindYou", HerobrineMorphTraits.BehindYouAbility.class);
            api.registerTrait("abilityHerobrineRealityRewrite", HerobrineMorphTraits.RealityRewriteAbility.class);
            api.registerTrait("abilityHerobrineWhosReal", HerobrineMorphTraits.WhosRealAbility.class);
            api.registerTrait("abilityHerobrineWrath", HerobrineMorphTraits.WrathAbility.class);
            api.registerTrait("abilityHerobrineLightsOut", HerobrineMorphTraits.LightsOutAbility.class);
            // Passive traits.
            api.registerTrait("traitHerobrineGaze", HerobrineMorphTraits.GazeTrait.class);
            api.registerTrait("traitHerobrineLooming", HerobrineMorphTraits.LoomingTrait.class);
            // Logged only when all seven calls succeed; a failure part-way leaves the earlier
            // traits registered.
            BoogalooCore.LOGGER.info("Registered Herobrine morph traits");
        } catch (LinkageError | RuntimeException e) {
            // A registration failure must not take the mod down with it.
            BoogalooCore.LOGGER.error("Failed to register Herobrine morph traits", e);
        }
    }
}
