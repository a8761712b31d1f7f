// Stand-in for Minecraft.
package net.minecraft.tags;
import net.minecraft.world.damagesource.*;
public interface DamageTypeTags { TagKey<DamageType> BYPASSES_INVULNERABILITY = new TagKey<>(); }
