// Stand-in for NeoForge.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
public class ModContainer {
	public final Map<ModConfigSpec, ModConfig.Type> configs = new LinkedHashMap<>();
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(spec, type); }
}
