// Stand-in for Minecraft: keeps blocks, entities and game time.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
public class Level implements LevelAccessor {
	public final boolean isClientSide;
	Map<BlockPos, BlockState> blocks = new HashMap<>();
	List<Entity> entities = new ArrayList<>();
	long gameTime;
	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider() {}; }
	public long getGameTime() { return gameTime; }
	public void tickTime() { gameTime++; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state); return true; }
	/**
	 * Drops one item of the block itself rather than rolling its loot table as Minecraft does.
	 */
	public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) { ItemStack item = new ItemStack(getBlockState(pos).getBlock().asItem()); if (drop && !item.isEmpty()) addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, item)); return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Adds the entity whatever the listeners do.
	 */
	public boolean addFreshEntity(Entity entity) { NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false)); return entities.add(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box))
				.map(type::cast).filter(filter).toList();
	}
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
	/**
	 * Plays nothing here, while Minecraft sends the sound to nearby players.
	 */
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
