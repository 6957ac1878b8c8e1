// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Font font = Minecraft.getInstance().font;
    protected final Component title;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    public int width;
    public int height;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; this.title = title; }


    /**
     * The game's init takes no arguments; the size arrives through its screen base class.
     */
    public void init(int width, int height) {
        this.width = width; this.height = height;
        leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2;
    }

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        renderBg(g, partialTick, mouseX, mouseY);
        for (Slot slot : menu.slots) g.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y);
        g.translate(leftPos, topPos);
        renderLabels(g, mouseX, mouseY);
        g.translate(-leftPos, -topPos);
    }

    protected abstract void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) { g.drawString(font, title, 8, 6, 0xFF404040, false); }

    /**
     * Unlike the game, this ignores any carried item and finds the hovered slot itself.
     */
    protected void renderTooltip(GuiGraphics g, int mouseX, int mouseY) {
        for (Slot slot : menu.slots) {
            int x = leftPos + slot.x, y = topPos + slot.y;
            if (slot.hasItem() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                g.renderTooltip(font, slot.getItem(), mouseX, mouseY);
                return;
            }
        }
    }
}
