// Stand-in for Minecraft.
package net.minecraft.world.phys;
public record Vec3(double x, double y, double z) {
	public static Vec3 directionFromRotation(float pitch, float yaw) { double yawRad = -yaw * Math.PI / 180 - Math.PI, pitchRad = -pitch * Math.PI / 180; double horizontal = -Math.cos(pitchRad); return new Vec3(Math.sin(yawRad) * horizontal, Math.sin(pitchRad), Math.cos(yawRad) * horizontal); }
	public Vec3 subtract(Vec3 other) { return new Vec3(x - other.x, y - other.y, z - other.z); }
	public Vec3 multiply(double mx, double my, double mz) { return new Vec3(x * mx, y * my, z * mz); }
	public Vec3 scale(double factor) { return multiply(factor, factor, factor); }
	public double dot(Vec3 other) { return x * other.x + y * other.y + z * other.z; }
	public double lengthSqr() { return dot(this); }
	public double length() { return Math.sqrt(lengthSqr()); }
	/**
	 * A zero vector gives NaN here, while Minecraft returns zero for a near-zero length.
	 */
	public Vec3 normalize() { return scale(1 / length()); }
}
