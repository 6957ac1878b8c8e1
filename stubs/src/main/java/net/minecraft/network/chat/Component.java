// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.*;
import com.google.gson.Gson;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;

public final class Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting style;

    private Component(String text, boolean translate) { this.text = text; this.translate = translate; }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public Component append(Component component) { siblings.add(component); return this; }
    public Component append(String text) { return append(literal(text)); }
    public Component withStyle(ChatFormatting style) { this.style = style; return this; }
    /**
     * Returns the last format set, not a merged style as in the game.
     */
    public ChatFormatting getStyle() { return style; }

    public String getString() {
        StringBuilder out = new StringBuilder(translate ? translate(text) : text);
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override public String toString() { return getString(); }

    /**
     * Searches the English file of each item namespace in registry order, not the game's loaded
     * language; an unknown key comes back unchanged.
     */
    private static String translate(String key) {
        for (var id : BuiltInRegistries.ITEM.keySet()) {
            var language = LANGUAGES.computeIfAbsent(id.getNamespace(), Component::load);
            if (language.containsKey(key)) return language.get(key);
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        var in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) return Map.of();
        try (var reader = new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        } catch (java.io.IOException exception) {
            throw new java.io.UncheckedIOException(exception);
        }
    }
}
