// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;

/**
 * Each draw call is recorded in the public lists instead of drawn, so results can be inspected;
 * the game's class renders to the screen.
 */
public class GuiGraphics {
    public record Text(String text, int x, int y, int color) { }
    public record Rect(int x1, int y1, int x2, int y2, int color) { }
    public record Icon(ItemStack stack, int x, int y) { }

    public final List<Text> texts = new ArrayList<>();
    public final List<Rect> rects = new ArrayList<>();
    public final List<Icon> items = new ArrayList<>();
    public final List<List<Component>> tooltips = new ArrayList<>();
    private final int guiWidth;
    private final int guiHeight;
    private int dx;
    private int dy;

    public GuiGraphics(int guiWidth, int guiHeight) { this.guiWidth = guiWidth; this.guiHeight = guiHeight; }

    public int guiWidth() { return guiWidth; }
    public int guiHeight() { return guiHeight; }
    public void translate(int dx, int dy) { this.dx += dx; this.dy += dy; }

    public void fill(int x1, int y1, int x2, int y2, int color) { rects.add(new Rect(x1 + dx, y1 + dy, x2 + dx, y2 + dy, color)); }
    public void renderItem(ItemStack stack, int x, int y) { if (!stack.isEmpty()) items.add(new Icon(stack, x + dx, y + dy)); }
    /**
     * The shadow flag is ignored here.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x + dx, y + dy, color));
        return x + font.width(text);
    }
    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return drawString(font, text.getString(), x, y, color, shadow); }
    public void renderComponentTooltip(Font font, List<Component> lines, int x, int y) { if (!lines.isEmpty()) tooltips.add(List.copyOf(lines)); }
    public void renderTooltip(Font font, ItemStack stack, int x, int y) {
        renderComponentTooltip(font, stack.getTooltipLines(Item.TooltipContext.EMPTY, Minecraft.getInstance().player, TooltipFlag.NORMAL), x, y);
    }
}
