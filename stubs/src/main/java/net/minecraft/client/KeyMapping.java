// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.network.chat.Component;

public class KeyMapping {
    private final String name;
    private final String category;
    private int key;
    private int clicks;

    public KeyMapping(String name, int keyCode, String category) { this.name = name; this.key = keyCode; this.category = category; }

    public String getName() { return name; }
    public String getCategory() { return category; }
    public int getKey() { return key; }
    public void setKey(int code) { key = code; }
    public void click() { clicks++; }
    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
    /**
     * The game names the key through its translations; this gives "Not bound", the letter or
     * digit, or "Key" and the code.
     */
    public Component getTranslatedKeyMessage() {
        if (key == InputConstants.UNKNOWN.getValue()) return Component.literal("Not bound");
        return Component.literal(key >= 48 && key <= 57 || key >= 65 && key <= 90 ? String.valueOf((char) key) : "Key " + key);
    }
}
