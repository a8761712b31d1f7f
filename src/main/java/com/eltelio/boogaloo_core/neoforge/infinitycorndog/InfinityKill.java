/*
 * Names the damage type boogaloo_core:infinity_kill and tests a damage source against it by the
 * holder's key alone, so the type itself comes from data files.
 */
package com.eltelio.boogaloo_core.neoforge.infinitycorndog;

import com.eltelio.boogaloo_core.BoogalooCore;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;

/** The infinity corndog's kill: the damage type in this mod's data files. */
public final class InfinityKill {
    public static final ResourceLocation DAMAGE_TYPE = ResourceLocation.fromNamespaceAndPath(BoogalooCore.MODID, "infinity_kill");

    private InfinityKill() {
    }

    public static boolean is(DamageSource source) {
        return source.typeHolder().is(DAMAGE_TYPE);
    }
}
