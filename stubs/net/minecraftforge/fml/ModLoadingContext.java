// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	static final List<ForgeConfigSpec> commonConfigs = new ArrayList<>();

	public static ModLoadingContext get() { return new ModLoadingContext(); }
	/**
	 * Ignores the type and only collects the spec, unlike Forge.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { commonConfigs.add(spec); }
}
