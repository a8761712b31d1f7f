// Stand-in for Minecraft.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface MobEffects {
	Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness");
	Holder<MobEffect> INVISIBILITY = register("invisibility");
	Holder<MobEffect> BLINDNESS = register("blindness");
	Holder<MobEffect> GLOWING = register("glowing");
	Holder<MobEffect> DARKNESS = register("darkness");
	private static Holder<MobEffect> register(String name) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect()); }
}
