// Stand-in for Antarchy.
package com.eltelio.antarchy.config;
public final class AntarchySettings {
	public static boolean ultimateToolsThreeByThree = true;
	public static boolean ultimateToolsThreeByThreeEnabled() { return ultimateToolsThreeByThree; }
}
