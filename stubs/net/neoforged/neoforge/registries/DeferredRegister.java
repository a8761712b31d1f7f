// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<T> {
	Registry<T> registry;
	String namespace;
	Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) { ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name); entries.put(id, factory); return () -> (I) registry.get(id); }
	/**
	 * Registers every entry as soon as it is called rather than during NeoForge's registry event.
	 */
	public void register(IEventBus modEventBus) { entries.forEach((id, factory) -> Registry.register(registry, id, factory.get())); }
}
