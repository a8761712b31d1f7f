// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
public record DamageSource(Holder<DamageType> typeHolder, Entity getDirectEntity, Entity getEntity) { public boolean is(TagKey<DamageType> tag) { return tag.values.contains(typeHolder.value()); } }
