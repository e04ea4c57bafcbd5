// Forge stand-in, over night-config's ConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;

public record ForgeConfigSpec(ConfigSpec spec, Config values) {
	/**
	 * Loads, corrects and saves the file directly, where Forge leaves file handling to its config
	 * tracker.
	 */
	public void load(Path file) {
		try (FileConfig config = FileConfig.of(file, TomlFormat.instance())) {
			config.load();
			spec.correct(config);
			config.save();
			values.putAll(config);
		}
	}

	public static class Builder {
		private final ConfigSpec spec = new ConfigSpec();
		private final Config values = Config.inMemory();
		private String section = "";

		public void push(String name) { section += name + "."; }
		public void pop() { section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(spec, values); }
		public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue); }

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			IntValue value = add(new IntValue(), name, defaultValue);
			spec.defineInRange(value.path, defaultValue, min, max);
			return value;
		}

		private <V extends ConfigValue<?>> V add(V value, String name, Object defaultValue) {
			value.path = section + name;
			value.values = values;
			values.set(value.path, defaultValue);
			spec.define(value.path, defaultValue);
			return value;
		}
	}

	public static class ConfigValue<T> {
		String path;
		Config values;

		/**
		 * Reads live values; Forge's caches until the config reloads.
		 */
		public T get() { return values.get(path); }
		public void set(T value) { values.set(path, value); }
	}

	public static class IntValue extends ConfigValue<Integer> {}

	public static class BooleanValue extends ConfigValue<Boolean> {}
}
