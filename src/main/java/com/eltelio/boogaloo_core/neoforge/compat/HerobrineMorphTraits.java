/*
 * Herobrine morph traits. Abilities override use, passives override tick, and all of them share
 * two helpers. lookedAt scans living entities in a box 16 blocks around the player and keeps the
 * closest one inside a narrow cone around the look direction. others affects every other player in
 * that same box. Abilities that need a target do nothing when lookedAt finds none.
 */
package com.eltelio.boogaloo_core.neoforge.compat;

import com.eltelio.morph.api.Trait;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Herobrine's morph traits: Morph uses an ability when asked, ticks a passive trait. */
public final class HerobrineMorphTraits {
    private static final double REACH = 16.0;

    private HerobrineMorphTraits() {
    }

    /** The nearest living entity the player looks at within 16 blocks, or null. */
    static LivingEntity lookedAt(ServerPlayer player) {
        LivingEntity nearest = null;
        // Starting at REACH means an entity in the box's corners, beyond 16 blocks, is never
        // picked; each match lowers the limit, so the closest one wins.
        double nearestDistance = REACH;
        for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class,
                player.getBoundingBox().inflate(REACH), e -> e != player)) {
            Vec3 toEntity = entity.getEyePosition().subtract(player.getEyePosition());
            double distance = toEntity.length();
            // The cone narrows with distance because the cosine must exceed 1 - 0.025/d. At 1
            // block the limit is 0.975, about 13 degrees off the look; at 10 blocks it is 0.9975,
            // about 4 degrees.
            if (distance <= nearestDistance && player.getLookAngle().dot(toEntity.normalize()) > 1.0 - 0.025 / distance) {
                nearest = entity;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private static void others(ServerPlayer player, MobEffectInstance effect) {
        // Only players are affected, never the user, and line of sight is not checked.
        for (Player other : player.level().getEntitiesOfClass(Player.class, player.getBoundingBox().inflate(REACH), p -> p != player)) {
            other.addEffect(effect);
        }
    }

    public static class BehindYouAbility extends Trait {
        @Override
        public void use(ServerPlayer player) {
            LivingEntity target = lookedAt(player);
            if (target == null) return;
            // Facing where the target faces, from 1.5 blocks behind it, is facing its back.
            Vec3 behind = target.position().subtract(Vec3.directionFromRotation(0, target.yBodyRot).scale(1.5));
            player.teleportTo(player.serverLevel(), behind.x(), behind.y(), behind.z(), target.yBodyRot, 0);
        }
    }

    public static class RealityRewriteAbility extends Trait {
        @Override
        public void use(ServerPlayer player) {
            LivingEntity target = lookedAt(player);
            if (target == null) return;
            Vec3 from = player.position();
            // The old position is captured first because teleporting the player overwrites it; the
            // target then goes where the player stood.
            player.teleportTo(target.getX(), target.getY(), target.getZ());
            target.teleportTo(from.x(), from.y(), from.z());
        }
    }

    public static class WhosRealAbility extends Trait {
        @Override
        public void use(ServerPlayer player) {
            // 100 ticks is five seconds at 20 ticks a second.
            player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 100));
        }
    }

    public static class WrathAbility extends Trait {
        @Override
        public void use(ServerPlayer player) {
            LivingEntity target = lookedAt(player);
            // setRemainingFireTicks sets the value rather than adding to it, so repeated use
            // restarts the burn at 100 ticks.
            if (target != null) target.setRemainingFireTicks(100);
        }
    }

    public static class LightsOutAbility extends Trait {
        @Override
        public void use(ServerPlayer player) {
            others(player, new MobEffectInstance(MobEffects.BLINDNESS, 100));
        }
    }

    public static class GazeTrait extends Trait {
        @Override
        public void tick(ServerPlayer player) {
            LivingEntity target = lookedAt(player);
            // This runs on every tick Morph gives the trait, so the 20-tick slowness at amplifier
            // 1 (level II) stays topped up only while the gaze holds.
            if (target != null) target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 1));
        }
    }

    public static class LoomingTrait extends Trait {
        @Override
        public void tick(ServerPlayer player) {
            // The effect is reapplied each tick, so darkness lingers for up to three seconds after
            // a player leaves the box.
            others(player, new MobEffectInstance(MobEffects.DARKNESS, 60));
        }
    }
}
