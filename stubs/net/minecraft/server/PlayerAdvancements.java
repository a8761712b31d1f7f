// Stand-in for Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.*;
public class PlayerAdvancements {
	public final Map<AdvancementHolder, Set<String>> awarded = new HashMap<>();
	/**
	 * Only records the criterion in this stub; Minecraft also grants the advancement's rewards and
	 * announces it once all criteria are done.
	 */
	public boolean award(AdvancementHolder advancement, String criterion) {
		return advancement.criteria().contains(criterion)
				&& awarded.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
	}
}
