/* Stand-in for the Bukkit API (see README.md): only what Mini Essentials calls, with Bukkit's names. */
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

/** Top-level keys read from a file, with the defaults asked where the file has no value. */
public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private FileConfiguration defaults;

	public String getString(String path) {
		// Keys are not split at dots into sections, unlike Bukkit.
		Object value = values.get(path);
		if (value == null && defaults != null) {
			return defaults.getString(path);
		}
		return value == null ? null : value.toString();
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public FileConfigurationOptions options() {
		return options;
	}
}
