/*
 * Adds area mining and arrow scaling to Pastel's bedrock tools through game-bus events. The mining
 * radius (0 to 2) lives in the stack's custom data. Sneak-using a bedrock pickaxe, axe, shovel or
 * hoe cycles it, the tooltip shows it, and breaking a block with a non-zero radius passes the
 * surrounding area to UltimateToolHelper.mineArea. Both cycling and mining depend on Antarchy's
 * three-by-three setting. Arrows fired from the bedrock bow or crossbow have their base damage
 * multiplied once, when they first join the world.
 */
package com.eltelio.boogaloo_core.neoforge.compat;

import com.eltelio.antarchy.config.AntarchySettings;
import com.eltelio.antarchy.content.item.ultimate.UltimateToolHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Area mining for Pastel's bedrock tools: a sneak-use mode cycle (1x1 / 3x3 / 5x5) that mines
 * the surrounding blocks too, plus extra arrow damage for the bedrock bow and crossbow.
 *
 * <p>Entirely event-driven and gated on tool id + mode.
 */
public final class PastelBedrockToolEvents {
    /** Custom-data key holding the mining radius (0 to 2). */
    private static final String AREA_TAG = "boogaloo_core.bedrock_area";
    /**
     * Flag in the arrow's persistent data. Together with the loadedFromDisk check, it keeps an
     * arrow from being multiplied twice.
     */
    private static final String SCALED_TAG = "boogaloo_core.bedrock_arrow_scaled";
    /**
     * Bow arrows have their base damage multiplied by twelve; for example, a base of 2.0 becomes
     * 24.0.
     */
    private static final double BOW_ARROW_MULTIPLIER = 12.0;
    /**
     * Works out to about 4.57; for example, a base of 2.0 becomes about 9.14.
     */
    private static final double CROSSBOW_ARROW_MULTIPLIER = 28.0 / 6.125;

    private static final ResourceLocation BOW = ResourceLocation.fromNamespaceAndPath("pastel", "bedrock_bow");
    private static final ResourceLocation CROSSBOW = ResourceLocation.fromNamespaceAndPath("pastel", "bedrock_crossbow");

    private PastelBedrockToolEvents() {
    }

    /**
     * Returns null for any item outside the pastel namespace and for anything other than the four
     * bedrock tools. Callers treat null as "no mining mode", so the bow and crossbow never get
     * one.
     */
    private static UltimateToolHelper.ToolKind kindOf(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (!"pastel".equals(id.getNamespace())) return null;
        return switch (id.getPath()) {
            case "bedrock_pickaxe" -> UltimateToolHelper.ToolKind.PICKAXE;
            case "bedrock_axe" -> UltimateToolHelper.ToolKind.AXE;
            case "bedrock_shovel" -> UltimateToolHelper.ToolKind.SHOVEL;
            case "bedrock_hoe" -> UltimateToolHelper.ToolKind.HOE;
            default -> null;
        };
    }

    private static int radius(ItemStack stack) {
        // Missing custom data or a missing key reads as 0, the 1x1 mode. copyTag reads from a
        // copy, so this lookup leaves the stack untouched.
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag().getInt(AREA_TAG);
    }

    private static Component modeName(int radius) {
        // Radius 0, 1 and 2 map to 1x1, 3x3 and 5x5. The fallback text is used when no translation
        // exists.
        int size = radius * 2 + 1;
        return Component.translatableWithFallback("message.boogaloo_core.bedrock_area." + size + "x" + size,
                size + "×" + size);
    }

    /** Shared by the air and block paths so the mode changes no matter what the cursor points at. */
    private static boolean cycle(Player player, ItemStack stack, Level level) {
        // Returns true whenever the mode cycles, on both sides, so both sides cancel the normal
        // use; only the server writes the new radius.
        if (!player.isShiftKeyDown() || kindOf(stack) == null
                || !AntarchySettings.ultimateToolsThreeByThreeEnabled()) return false;
        if (!level.isClientSide) {
            // Cycles 0 → 1 → 2 → 0; for example, radius 2 gives (2 + 1) % 3 = 0.
            int next = (radius(stack) + 1) % 3;
            CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> {
                // Radius 0 removes the key rather than storing 0, and radius() still reads it back
                // as 0.
                if (next == 0) tag.remove(AREA_TAG);
                else tag.putInt(AREA_TAG, next);
            });
            // Passing true shows the message on the action bar instead of in chat.
            player.displayClientMessage(Component.translatableWithFallback("message.boogaloo_core.bedrock_area.mode",
                    "Mining area: %s", modeName(next)), true);
        }
        return true;
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (cycle(event.getEntity(), event.getItemStack(), event.getLevel())) {
            event.setCanceled(true);
            // sidedSuccess gives SUCCESS on the client and CONSUME on the server, so the hand only
            // swings client-side.
            event.setCancellationResult(InteractionResult.sidedSuccess(event.getLevel().isClientSide));
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (cycle(event.getEntity(), event.getItemStack(), event.getLevel())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.sidedSuccess(event.getLevel().isClientSide));
        }
    }

    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {
        // Only server players in a full Level continue; the pattern narrows the event's level so
        // it can be passed to mineArea.
        if (!(event.getPlayer() instanceof ServerPlayer player) || !(event.getLevel() instanceof Level level)) return;
        ItemStack stack = player.getMainHandItem();
        UltimateToolHelper.ToolKind kind = kindOf(stack);
        // A non-tool main-hand item reads as radius 0, so it returns here just like a 1x1 tool.
        int radius = kind == null ? 0 : radius(stack);
        if (radius <= 0 || !AntarchySettings.ultimateToolsThreeByThreeEnabled()) return;

        // Receives the broken block's own state and position as the centre of the area.
        UltimateToolHelper.mineArea(kind, stack, level, event.getState(), event.getPos(), player, radius);
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (kindOf(stack) == null) return;
        event.getToolTip().add(Component.translatableWithFallback(
                "tooltip.boogaloo_core.bedrock_area", "Sneak-use to change mining area: %s",
                modeName(radius(stack))).withStyle(ChatFormatting.GRAY));
    }

    @SubscribeEvent
    public static void onArrowJoin(EntityJoinLevelEvent event) {
        // Arrows loaded from a save were scaled when they first spawned, so only fresh server-side
        // spawns are considered.
        if (event.loadedFromDisk() || event.getLevel().isClientSide()
                || !(event.getEntity() instanceof AbstractArrow arrow)) return;
        ItemStack weapon = arrow.getWeaponItem();
        // An arrow with no weapon, or one already flagged, is left as it is.
        if (weapon == null || weapon.isEmpty() || arrow.getPersistentData().getBoolean(SCALED_TAG)) return;
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(weapon.getItem());
        double multiplier = id.equals(BOW) ? BOW_ARROW_MULTIPLIER
                : id.equals(CROSSBOW) ? CROSSBOW_ARROW_MULTIPLIER : 0;
        // Any other weapon maps to 0 and is skipped, so only the two bedrock launchers scale
        // damage.
        if (multiplier <= 0) return;
        arrow.setBaseDamage(arrow.getBaseDamage() * multiplier);
        arrow.getPersistentData().putBoolean(SCALED_TAG, true);
    }

}
