// Stand-in for Forge 47 (see README): only what the mod and the stand-in launcher use.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

/**
 * The values of a TOML config file, with their defaults and comments.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig config;

    /**
     * Reads the file, first writing the defaults of the values that it lacks.
     */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig loaded = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build();
        loaded.load();
        boolean missing = false;
        for (ConfigValue<?> value : values) {
            if (!loaded.contains(value.path)) {
                loaded.set(value.path, value.defaultValue);
                loaded.setComment(value.path, value.comment);
                missing = true;
            }
        }
        if (missing) {
            loaded.save();
        }
        config = loaded;
    }

    /**
     * Builds a spec, value by value.
     */
    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> group = new ArrayList<>();
        private String comment;

        /**
         * Sets the comment of the next value.
         */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Puts the next values into that section.
         */
        public Builder push(String section) {
            group.add(section);
            return this;
        }

        /**
         * Leaves the last section pushed.
         */
        public Builder pop() {
            group.remove(group.size() - 1);
            return this;
        }

        /**
         * Adds a value of that name and default to the current section.
         */
        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> path = new ArrayList<>(group);
            path.add(name);
            ConfigValue<T> value = new ConfigValue<>(spec, path, defaultValue, comment);
            comment = null;
            spec.values.add(value);
            return value;
        }

        /**
         * Returns the spec.
         */
        public ForgeConfigSpec build() {
            return spec;
        }
    }

    /**
     * One value of the file.
     *
     * @param <T> the type of its default
     */
    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final List<String> path;
        private final T defaultValue;
        private final String comment;

        ConfigValue(ForgeConfigSpec spec, List<String> path, T defaultValue, String comment) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        /**
         * Returns what the loaded file holds, whatever its type.
         */
        public T get() {
            if (spec.config == null) {
                throw new IllegalStateException("Config " + path + " read before it was loaded");
            }
            return spec.config.get(path);
        }
    }
}
