// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.network.chat;

import java.util.Map;

/**
 * A text shown to the player: literal, or a key of the lang file.
 */
public final class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /**
     * Returns the literal text.
     */
    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    /**
     * Returns the text that the lang file gives the key.
     */
    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    /**
     * Returns the text as shown with that lang file; a key it lacks is shown as it is.
     */
    public String getString(Map<String, String> language) {
        return translatable ? language.getOrDefault(text, text) : text;
    }
}
