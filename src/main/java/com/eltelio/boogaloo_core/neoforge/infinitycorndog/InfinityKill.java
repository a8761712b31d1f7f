package com.eltelio.boogaloo_core.neoforge.infinitycorndog;

import com.eltelio.boogaloo_core.BoogalooCore;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;

/** The infinity corndog's kill, the mod's damage type boogaloo_core:infinity_kill (see its data file). */
public final class InfinityKill {
    public static final ResourceLocation DAMAGE_TYPE = ResourceLocation.fromNamespaceAndPath(BoogalooCore.MODID, "infinity_kill");

    private InfinityKill() {
    }

    public static boolean is(DamageSource source) {
        return source.typeHolder().is(DAMAGE_TYPE);
    }
}
