// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.io.File;
import java.util.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

public class ModConfigSpec {
    private final Map<String, ConfigValue<?>> values;
    private File file;
    private long stamp;

    private ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; values.values().forEach(value -> value.spec = this); }

    public void load(File file) { this.file = file; stamp = -1; refresh(); }

    private void refresh() {
        if (file == null || !file.isFile() || file.lastModified() == stamp) return;
        stamp = file.lastModified();
        var config = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
        values.forEach((path, value) -> value.read(config.get(path)));
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

        /**
         * Comments are dropped; NeoForge writes them into the config file.
         */
        public Builder comment(String... comment) { return this; }
        public BooleanValue define(String path, boolean fallback) { return add(path, new BooleanValue(fallback)); }
        public <T> ConfigValue<T> define(String path, T fallback) { return add(path, new ConfigValue<>(fallback)); }
        public ModConfigSpec build() { return new ModConfigSpec(values); }

        private <V extends ConfigValue<?>> V add(String path, V value) { values.put(path, value); return value; }
    }

    public static class ConfigValue<T> {
        private final T fallback;
        private T value;
        private ModConfigSpec spec;

        ConfigValue(T fallback) { this.fallback = fallback; value = fallback; }

        /**
         * Before any file is loaded this returns the fallback, where NeoForge throws; after that,
         * each call rereads the file when its modification time changes.
         */
        public T get() { if (spec != null) spec.refresh(); return value; }
        public void set(T value) { this.value = value; }

        @SuppressWarnings("unchecked")
        private void read(Object read) { value = read == null ? fallback : (T) read; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean fallback) { super(fallback); }
    }
}
