// Stand-in for Minecraft.
package net.minecraft.resources;
import java.util.*;
/**
 * In this stub fromNamespaceAndPath and withDefaultNamespace skip validation, and parse throws
 * IllegalArgumentException; Minecraft validates in all three and throws ResourceLocationException.
 */
public record ResourceLocation(String getNamespace, String getPath) {
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
	public static ResourceLocation tryParse(String id) { int colon = id.indexOf(':'); String namespace = colon < 1 ? "minecraft" : id.substring(0, colon), path = id.substring(colon + 1); return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]*") ? new ResourceLocation(namespace, path) : null; }
	public static ResourceLocation parse(String id) { return Optional.ofNullable(tryParse(id)).orElseThrow(() -> new IllegalArgumentException("Bad id: " + id)); }
	public String toString() { return getNamespace + ":" + getPath; }
}
