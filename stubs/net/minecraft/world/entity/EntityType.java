// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.tags.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public final class EntityType<T extends Entity> {
	/**
	 * PLAYER and ITEM have no factory, so create on them throws NullPointerException.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<>(null);
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(null);
	EntityFactory<T> factory;
	private EntityType(EntityFactory<T> factory) { this.factory = factory; }
	public T create(Level level) { return factory.create(this, level); }
	public boolean is(TagKey<EntityType<?>> tag) { return tag.values.contains(this); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	public static final class Builder<T extends Entity> {
		EntityFactory<T> factory;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is ignored here, as is the name in build.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public EntityType<T> build(String name) { return new EntityType<>(factory); }
	}
}
