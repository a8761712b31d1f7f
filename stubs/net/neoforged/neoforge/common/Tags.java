// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
public interface Tags {
	interface EntityTypes { TagKey<EntityType<?>> BOSSES = new TagKey<>(); }
}
