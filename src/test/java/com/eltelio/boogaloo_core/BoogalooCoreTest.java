/*
 * Drives the mod through ExampleHost's single shared server. Each test builds a fresh level with a
 * player at z 0 and a boss of type antarchy:king at z 3, posts events on the game bus directly and
 * checks the outcome. Registries, ExampleHost and the stub maps are static, so anything one test
 * registers or counts remains in later tests.
 */
package com.eltelio.boogaloo_core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import com.eltelio.antarchy.command.*;
import com.eltelio.boogaloo_core.example.*;
import com.eltelio.boogaloo_core.neoforge.compat.*;
import com.eltelio.boogaloo_core.neoforge.infinitycorndog.*;
import com.eltelio.boogaloo_core.neoforge.watching.*;
import com.eltelio.integrated_superheroes.api.*;
import com.eltelio.morph.api.*;
import com.mojang.authlib.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.tick.*;

class BoogalooCoreTest {
    /**
     * Registered once when the class loads, so every test's boss shares this type.
     */
    static final EntityType<Boss> KING = Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse("antarchy:king"),
            EntityType.Builder.of(Boss::new, MobCategory.MONSTER).build("king"));
    final ServerLevel level = new ServerLevel(ExampleHost.SERVER);
    final ServerPlayer player = spawn(new ServerPlayer(ExampleHost.SERVER, level, new GameProfile(null, "taxman")), 0);
    final Boss boss = spawn(new Boss(KING, level), 3);
    /**
     * The player both causes and directly deals this damage, which Relics.melee counts as a melee
     * hit.
     */
    final DamageSource melee = new DamageSource(new Holder.Reference<>(ResourceLocation.parse("hit"), new DamageType("hit")), player, player);

    static class Boss extends Mob {
        Boss(EntityType<? extends Boss> type, Level level) { super(type, level); }
    }

    static Item item(String id) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item(new Item.Properties().durability(9)));
    }

    /**
     * Returns the event, so a test can read results such as cancellation or a changed amount after
     * every listener has run.
     */
    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    <T extends Entity> T spawn(T entity, double z) {
        // Every spawn stands on the z axis at yaw 0, so the boss at z 3 lies along the player's
        // look.
        entity.moveTo(0, 0, z, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void bossLosesAtMostItsBudgetPerWindow() {
        // The holder carries only the infinity key and no value, which is enough because
        // InfinityKill compares the key alone.
        DamageSource infinity = new DamageSource(new Holder.Reference<>(InfinityKill.DAMAGE_TYPE, null), player, player);
        float[] dealt = new float[4];
        // The expected values imply a budget of 100 per window. The first melee hit spends 60 and
        // the infinity hit spends nothing, so the next melee hit is cut to the 40 left; after 20
        // ticks a new 60 goes through whole.
        for (int hit = 0; hit < 4; hit++) {
            // hit / 3 * 20 is integer arithmetic: hits 0 to 2 tick nothing, and hit 3 ticks 20
            // times first.
            for (int tick = 0; tick < hit / 3 * 20; tick++) level.tickTime();
            DamageSource source = hit == 1 ? infinity : melee;
            // Pre gives the possibly reduced amount, which is recorded in dealt; Post then reports
            // that amount as taken, and the budget counts it.
            post(new LivingDamageEvent.Post(boss, source, dealt[hit] = post(new LivingDamageEvent.Pre(boss, source, 60F)).getNewDamage()));
        }
        // Infinity kills are neither cut nor counted
        assertArrayEquals(new float[] {60F, 60F, 40F, 60F}, dealt);
    }

    @Test
    void gauntletSnapCreditsAndSenses() throws Exception {
        // The two configs are the two COMMON specs BoogalooCore registers.
        assertEquals(2, ExampleHost.CONTAINER.configs.size());
        post(new GauntletSnapEvent(player));
        // The first awarded advancement must hold exactly the criterion snap.
        assertEquals(Set.of("snap"), player.getAdvancements().awarded.values().iterator().next());
        post(new GauntletCompletedEvent(player));
        // The sleep gives the credits' delayed executor time to fire, so it only works if the
        // delay sent on completion is under a second.
        Thread.sleep(1000);
        assertNotNull(Minecraft.getInstance().screen);
        // Expects that no boogaloo credits command exists, so dispatching it throws.
        assertThrows(CommandSyntaxException.class, () -> ExampleHost.SERVER.getCommands().getDispatcher()
                .execute("boogaloo credits", ExampleHost.SERVER.createCommandSourceStack()));
        // The watching entity at z 9 is inside the senses radius of 10 and must end up glowing.
        WatchingEntity watching = spawn(BoogalooCore.WATCHING.get().create(level), 9);
        post(new HeroSensesEvent(player, 10));
        assertTrue(watching.hasEffect(MobEffects.GLOWING));
    }

    @Test
    void herobrineTraitsAct() {
        // Seven trait ids must be registered with Morph, one for each trait class in
        // HerobrineMorphTraits.
        assertEquals(7, ((MorphApi) MorphApi.getApiImpl()).traits.size());
        // Wrath runs first, while the boss is still 3 blocks ahead. BehindYou then moves the
        // player, and boss yaw 0 puts them at z 1.5.
        new HerobrineMorphTraits.WrathAbility().use(player);
        new HerobrineMorphTraits.BehindYouAbility().use(player);
        assertTrue(boss.getRemainingFireTicks() > 0);
        assertEquals(1.5, player.getZ(), 1e-6);
    }

    @Test
    void bedrockToolsCycleMineAndShoot() {
        ItemStack pickaxe = new ItemStack(item("pastel:bedrock_pickaxe"));
        player.setItemSlot(EquipmentSlot.MAINHAND, pickaxe);
        // A plain right-click passes through; only a sneaking right-click with the pickaxe is
        // cancelled.
        assertFalse(post(new PlayerInteractEvent.RightClickItem(player)).isCanceled());
        player.setShiftKeyDown(true);
        assertTrue(post(new PlayerInteractEvent.RightClickItem(player)).isCanceled());
        // Stone sits beside the broken block. A pickaxe damage of 1 shows that exactly one extra
        // block was mined and charged.
        level.setBlockAndUpdate(new BlockPos(1, 1, 2), Blocks.STONE.defaultBlockState());
        post(new BlockEvent.BreakEvent(level, new BlockPos(0, 1, 2), Blocks.STONE.defaultBlockState(), player));
        assertEquals(1, pickaxe.get(DataComponents.DAMAGE));
        // An anonymous arrow made with a pastel:bedrock_bow must start with base damage 24.
        assertEquals(24.0, spawn(new AbstractArrow(null, level, new ItemStack(item("pastel:bedrock_bow"))) {}, 0).getBaseDamage());
    }

    @Test
    void relicsAct() throws Exception {
        // Registers the items the relics are built on, so Relics.stack does not come back empty
        // for them.
        List.of("alexscaves:desolate_dagger", "refurbished_furniture:spatula", "hats:crown", "antarchy:battle_axe").forEach(BoogalooCoreTest::item);
        // Every nextInt(bound) returns 0, which makes relic rolls certain.
        player.random = new Random() {
            public int nextInt(int bound) { return 0; }
        };
        for (String relic : List.of("backstabber", "flipper", "big_brain", "tax_collector", "timber")) {
            // Each command puts its relic in the next inventory slot in this order, and the slot
            // indices below depend on that.
            ExampleHost.SERVER.getCommands().getDispatcher().execute("boogaloo relic " + relic, player.createCommandSourceStack());
        }
        player.setItemSlot(EquipmentSlot.MAINHAND, player.inventory.get(0));
        // With the first relic in hand, a 4-point melee hit on the boss becomes 12.
        assertEquals(12F, post(new LivingIncomingDamageEvent(boss, melee, 4F)).getAmount());
        player.setItemSlot(EquipmentSlot.MAINHAND, player.inventory.get(1));
        // The second relic's hit renames the boss, which the copy below then inherits.
        post(new LivingIncomingDamageEvent(boss, melee, 4F));
        Boss loaded = new Boss(KING, level); // as loaded after a stop
        loaded.getPersistentData().putAll(boss.getPersistentData());
        loaded.setCustomName(boss.getCustomName());
        assertEquals("Dinnerbone", loaded.getCustomName().getString());
        // Each mob gets its own pass. The copy carries only the persistent data and the name, and
        // it is hit once before its own check.
        for (Boss mob : List.of(boss, loaded)) {
            // Runs 201 ticks, one more than 200.
            for (int tick = 0; tick <= 200; tick++, level.tickTime()) post(new ServerTickEvent.Post());
            assertNull(mob.getCustomName());
            post(new LivingIncomingDamageEvent(loaded, melee, 4F));
        }
        player.setItemSlot(EquipmentSlot.HEAD, player.inventory.get(2));
        // With the third relic worn, killing the boss must leave taxman with one antcoin in
        // Antarchy's balance map.
        post(new LivingDeathEvent(boss, melee));
        assertEquals(1, AntcoinCommand.BALANCES.get("taxman"));
        player.setItemSlot(EquipmentSlot.MAINHAND, player.inventory.get(3));
        // A column of three logs topped by leaves at y 3.
        for (int y = 0; y < 4; y++) level.setBlockAndUpdate(new BlockPos(0, y, 0), (y < 3 ? Blocks.OAK_LOG : Blocks.OAK_LEAVES).defaultBlockState());
        post(new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), Blocks.OAK_LOG.defaultBlockState(), player));
        // Breaking the bottom log with the fourth relic in hand must also clear the log at y 2.
        assertTrue(level.getBlockState(new BlockPos(0, 2, 0)).isAir());
    }

    @Test
    void watchingDataSavesAndLoads() {
        WatchingData data = new WatchingData();
        // Tracks 8193 positions, one more than the 8192 that the loaded data is expected to hold.
        for (long pos = 0; pos <= 8192; pos++) data.track(pos, TrackedKind.DOOR);
        data.track(1L, TrackedKind.TORCH);
        WatchingData loaded = WatchingData.FACTORY.deserializer().apply(data.save(new CompoundTag(), null), null);
        assertEquals(8192, loaded.trackedKeys().length);
        // The first loaded key must map to TORCH, the kind last given to position 1.
        assertEquals(TrackedKind.TORCH, loaded.tracked().get(loaded.trackedKeys()[0]));
    }
}
