// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * A tab of the creative inventory.
 */
public final class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator items;

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.items = builder.items;
    }

    /**
     * Starts a tab in that row and column.
     */
    public static Builder m_257815_(Row row, int column) {
        return new Builder();
    }

    /**
     * Returns the title.
     */
    public Component getDisplayName() {
        return title;
    }

    /**
     * Returns the icon.
     */
    public ItemStack getIconItem() {
        return icon.get();
    }

    /**
     * Returns the entries, in the order the generator gives them.
     */
    public List<Item> getDisplayItems() {
        List<Item> entries = new ArrayList<>();
        items.accept(null, item -> entries.add(item.asItem()));
        return entries;
    }

    /**
     * The row of the tab.
     */
    public enum Row {
        TOP,
        BOTTOM
    }

    /**
     * Gives the entries of a tab.
     */
    public interface DisplayItemsGenerator {
        /**
         * Hands each entry to the output.
         */
        void accept(ItemDisplayParameters parameters, Output output);
    }

    /**
     * What the entries are built for; nothing of it is used here.
     */
    public interface ItemDisplayParameters {
    }

    /**
     * Takes the entries of a tab.
     */
    public interface Output {
        /**
         * Adds an entry.
         */
        void m_246326_(ItemLike item);
    }

    /**
     * Builds a tab.
     */
    public static final class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator items;

        /**
         * Sets the icon.
         */
        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Sets the title.
         */
        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        /**
         * Sets what gives the entries.
         */
        public Builder m_257501_(DisplayItemsGenerator items) {
            this.items = items;
            return this;
        }

        /**
         * Returns the tab.
         */
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
