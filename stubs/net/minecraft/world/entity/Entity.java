// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	public Random random = new Random();
	EntityType<?> type;
	Level level;
	CompoundTag persistentData = new CompoundTag();
	double x, y, z;
	float yRot, xRot;
	Component customName;
	boolean customNameVisible, shiftKeyDown;
	int remainingFireTicks;
	protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public HolderLookup.Provider registryAccess() { return level.registryAccess(); }
	public Random getRandom() { return random; }
	public CompoundTag getPersistentData() { return persistentData; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	/**
	 * Eye height and the box below are fixed at a standing player's size for every entity; the
	 * game takes them from type and pose.
	 */
	public Vec3 getEyePosition() { return new Vec3(x, y + 1.62, z); }
	public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
	public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	public void moveTo(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }
	public void teleportTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public Component getCustomName() { return customName; }
	public void setCustomName(Component customName) { this.customName = customName; }
	public boolean isCustomNameVisible() { return customNameVisible; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
	public int getRemainingFireTicks() { return remainingFireTicks; }
	public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
	/**
	 * Never removed or dead here, even after discard or lethal damage.
	 */
	public boolean isRemoved() { return false; }
	public boolean isAlive() { return true; }
}
