// Stand-in launcher (see README): plays the host's part, in place of Forge and Minecraft.
package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.drameto.better_crossbows.forge.Better_crossbowsForge;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * One run of the game, inside the game's loader: starts the mod, then answers commands.
 */
public final class Game implements Function<String, String> {
    private static final ResourceLocation TAB = ResourceLocation.m_214293_("better_crossbows", "better_crossbows_tab");

    private final Registry<Item> items = new Registry<>();
    private final Registry<CreativeModeTab> tabs = new Registry<>();
    private final Map<String, String> language;

    /**
     * Constructs the mod, loads its config from the game folder and registers its content.
     */
    public Game(Path gameDir) {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new Better_crossbowsForge(context);
        context.loadConfigs(gameDir.resolve("config"));
        vanilla("copper_ingot", Items.f_151052_);
        vanilla("gold_ingot", Items.f_42417_);
        vanilla("diamond", Items.f_42415_);
        vanilla("netherite_ingot", Items.f_42418_);
        vanilla("crossbow", new CrossbowItem(new Item.Properties().m_41503_(465)));
        context.getModEventBus().post(new RegisterEvent(Registries.f_256913_, items));
        context.getModEventBus().post(new RegisterEvent(Registries.f_279569_, tabs));
        try (Reader lang = new InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("assets/better_crossbows/lang/en_us.json"), StandardCharsets.UTF_8)) {
            language = new Gson().fromJson(lang, new TypeToken<Map<String, String>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void vanilla(String path, Item item) {
        items.register(ResourceLocation.m_214293_("minecraft", path), item);
    }

    /**
     * Answers one command with the lines the game would show, or with one error line.
     */
    @Override
    public String apply(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            return switch (words[0]) {
                case "tab" -> tab();
                case "item" -> describe(item(words, 1));
                case "repair" -> "repairs: " + item(words, 1).m_6832_(stack(words, 1), stack(words, 2));
                case "charge" -> "charge: " + CrossbowItem.m_40939_(stack(words, 1)) + " ticks";
                case "shoot" -> shoot(stack(words, 1));
                case "arrow" -> arrow(stack(words, 1), stack(words, 2));
                case "loot" -> loot(words);
                default -> "error: unknown command " + words[0];
            };
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    private Item item(String[] words, int index) {
        Item item = items.get(id(argument(words, index)));
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + words[index]);
        }
        return item;
    }

    /**
     * Reads an id as the game does: a path alone is in the minecraft namespace.
     */
    private static ResourceLocation id(String text) {
        String[] parts = text.split(":", 2);
        return parts.length == 2 ? ResourceLocation.m_214293_(parts[0], parts[1]) : ResourceLocation.m_214293_("minecraft", text);
    }

    private ItemStack stack(String[] words, int index) {
        return "-".equals(argument(words, index)) ? ItemStack.EMPTY : new ItemStack(item(words, index));
    }

    private static String argument(String[] words, int index) {
        if (words.length <= index) {
            throw new IllegalArgumentException(words[0] + " needs " + index + " argument(s)");
        }
        return words[index];
    }

    private String tab() {
        CreativeModeTab tab = tabs.get(TAB);
        if (tab == null) {
            return "error: no creative tab " + TAB;
        }
        return "title: " + tab.getDisplayName().getString(language)
                + "\nicon: " + items.getKey(tab.getIconItem().m_41720_())
                + "\nentries: " + tab.getDisplayItems().stream().map(item -> String.valueOf(items.getKey(item)))
                        .collect(Collectors.joining(" "));
    }

    private String describe(Item item) {
        String key = "item." + items.getKey(item).toString().replace(':', '.');
        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(new ItemStack(item), null, tooltip, null);
        StringBuilder out = new StringBuilder("name: " + Component.m_237115_(key).getString(language))
                .append("\ndurability: ").append(item.getMaxDamage())
                .append("\nfire resistant: ").append(item.isFireResistant())
                .append("\nenchantability: ").append(item.m_6473_())
                .append("\nuse animation: ").append(item.m_6164_(new ItemStack(item)));
        // The game shows the colour codes (a section sign and one character) as colours.
        tooltip.forEach(text -> out.append("\ntooltip: ").append(text.getString(language).replaceAll("\u00a7.", "")));
        return out.toString();
    }

    private static String shoot(ItemStack crossbow) {
        LivingEntity shooter = new LivingEntity(crossbow, ItemStack.EMPTY);
        return "damage: " + CrossbowItem.m_40914_(null, shooter, crossbow, ItemStack.EMPTY).getBaseDamage();
    }

    private static String arrow(ItemStack mainHand, ItemStack offHand) {
        AbstractArrow arrow = new AbstractArrow();
        arrow.m_37251_(new LivingEntity(mainHand, offHand), 0.0F, 0.0F, 0.0F, 3.15F, 1.0F);
        return "damage: " + arrow.getBaseDamage();
    }

    private String loot(String[] words) {
        LootTable table = new LootTable();
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(id(argument(words, 1)), table));
        if (table.getPools().isEmpty()) {
            return "pools: none";
        }
        List<String> pools = new ArrayList<>();
        for (LootPool pool : table.getPools()) {
            pools.add("pool: rolls " + pool.rolls().min() + " to " + pool.rolls().max() + ", "
                    + pool.entries().stream().map(entry -> items.getKey(entry.item()) + " weight " + entry.weight())
                            .collect(Collectors.joining(", ")));
        }
        return String.join("\n", pools);
    }
}
