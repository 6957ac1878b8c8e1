/*
 * Draws the belt menu: a dark frame, three pet panels, a food pouch band and a backing square
 * behind every menu slot. Over each panel it writes the pet's name, hunger state and stored
 * favourite food. All pet figures come from BeltStatus applied to the first twelve menu slots.
 * Hovering a panel's lower part adds a tooltip with the pet's state, its favourite food and its
 * ability key from BeltClient.
 */
package pridadex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class BeltScreen extends AbstractContainerScreen<BeltMenu> {
    /**
     * 242 by 230 sets the centred area that leftPos and topPos are computed from, and every panel
     * position below assumes it.
     */
    public BeltScreen(BeltMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); imageWidth = 242; imageHeight = 230; }
    // The first 12 menu slots hold the belt: 3 pets, then 9 food pouch slots.
    private List<ItemStack> contents() { var out = new ArrayList<ItemStack>(); for (int i = 0; i < 12; i++) out.add(menu.slots.get(i).getItem()); return out; }

    /**
     * Coordinates here are absolute, hence the added leftPos and topPos; the outer fill extends 2
     * pixels past the image on each side as a border.
     */
    @Override protected void renderBg(GuiGraphics g, float partial, int mx, int my) {
        int x = leftPos, y = topPos;
        g.fill(x - 2, y - 2, x + 244, y + 232, 0xFF151416);
        g.fill(x, y, x + 242, y + 230, 0xFF292321);
        g.fill(x + 2, y + 2, x + 240, y + 28, 0xFF3C3028);
        g.fill(x + 8, y + 29, x + 234, y + 30, 0xFFAA8250);

        for (int p = 0; p < 3; p++) {
            // Panels start at x offsets 10, 88 and 166, each 72 wide with 6 pixels between them.
            int px = x + 10 + p * 78;
            g.fill(px, y + 35, px + 72, y + 88, 0xFF17191D);
            g.fill(px, y + 35, px + 72, y + 36, 0xFF65513B);
        }
        g.fill(x + 8, y + 94, x + 234, y + 126, 0xFF1D1B1B);
        // Each slot gets an 18-pixel dark square with a 16-pixel face and a lighter top edge, so
        // backgrounds follow wherever the menu places its slots.
        for (Slot slot : menu.slots) {
            int sx = x + slot.x, sy = y + slot.y;
            g.fill(sx - 1, sy - 1, sx + 17, sy + 17, 0xFF080A0D);
            g.fill(sx, sy, sx + 16, sy + 16, 0xFF373338);
            g.fill(sx, sy, sx + 16, sy + 1, 0xFF71604B);
        }
    }

    /**
     * Label coordinates are relative to the image's top-left corner, unlike renderBg.
     */
    @Override protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
        g.drawString(font, title, 10, 7, 0xFFFFD680, false);
        boolean equipped = menu.isEquipped();
        g.drawString(font, equipped ? "Belt equipped" : "Equip to activate", 10, 19, equipped ? 0xFF8ED8A0 : 0xFFFFCC66, false);
        var contents = contents();
        for (int i = 0; i < 3; i++) {
            int px = 10 + i * 78; var pet = contents.get(i);
            g.drawString(font, "PET " + (i + 1), px + 27, 40, 0xFFB7AAA0, false);
            String name = pet.isEmpty() ? "Add a pet" : pet.getHoverName().getString();
            // Names are cut to 64 pixels so they fit inside the 72-pixel panel.
            g.drawString(font, font.plainSubstrByWidth(name, 64), px + 4, 66, 0xFFE9E0D5, false);
            int reserve = BeltStatus.reserve(pet, contents);
            // Precedence: Empty, then Hungry whatever the reserve, then the stored count; a
            // reserve of -1, meaning no configured favourite food, shows "Food: --".
            String status = pet.isEmpty() ? "Empty" : BeltStatus.hungry(pet) ? "Hungry"
                    : reserve == 0 ? "Food: 0" : reserve < 0 ? "Food: --" : "Food: " + reserve;
            g.drawString(font, status, px + 4, 77, BeltStatus.color(pet, contents), false);
        }
        g.drawString(font, "FOOD POUCH", 10, 94, 0xFFCDBB9C, false);
        g.drawString(font, "INVENTORY", 40, 133, 0xFFCDBB9C, false);
    }

    @Override public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // The pet tooltip is drawn after the item tooltip, so it appears on top.
        super.render(g, mouseX, mouseY, partialTick); renderTooltip(g, mouseX, mouseY);
        var contents = contents();
        for (int i = 0; i < 3; i++) {
            int px = leftPos + 10 + i * 78;
            // The hover area covers the panel's name and status lines, from 66 to 87 below topPos;
            // for example, pet 2 reacts between leftPos + 88 and leftPos + 159.
            if (mouseX < px || mouseX >= px + 72 || mouseY < topPos + 66 || mouseY >= topPos + 88) continue;
            var pet = contents.get(i); if (pet.isEmpty()) continue;
            List<Component> lines = new ArrayList<>();
            lines.add(pet.getHoverName());
            lines.add(Component.literal(BeltStatus.state(pet, contents)));
            var food = BeltStatus.food(pet);
            lines.add(food == Items.AIR ? Component.literal("No configured favorite food") : Component.literal("Favorite food: ").append(food.getDescription()));
            lines.add(Component.literal("Reserve counts favorite food in the belt."));
            // Each pet slot shows the key bound to its own ability mapping, matched by index.
            lines.add(Component.literal("Ability key: ").append(BeltClient.PETS[i].getTranslatedKeyMessage()));
            g.renderComponentTooltip(font, lines, mouseX, mouseY);
        }
    }
}
