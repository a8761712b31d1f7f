// Stand-in for Minecraft.
package net.minecraft.core.particles;
/**
 * Plain unregistered markers in this stub; Minecraft's are SimpleParticleType instances registered
 * in the particle type registry.
 */
public interface ParticleTypes {
	ParticleOptions CRIT = new ParticleOptions() {};
	ParticleOptions LARGE_SMOKE = new ParticleOptions() {};
	ParticleOptions FLAME = new ParticleOptions() {};
	ParticleOptions WAX_ON = new ParticleOptions() {};
}
