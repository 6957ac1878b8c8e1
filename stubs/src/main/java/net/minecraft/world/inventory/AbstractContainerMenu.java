// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final List<DataSlot> dataSlots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> type;
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.type = type; this.containerId = containerId; }

    public MenuType<?> getType() { return type; }
    public ItemStack getCarried() { return carried; }
    protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
    protected DataSlot addDataSlot(DataSlot slot) { dataSlots.add(slot); return slot; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    public void removed(Player player) {
        if (!carried.isEmpty()) player.getInventory().add(carried);
        carried = ItemStack.EMPTY;
    }

    /**
     * Handles only shift-clicks, taking a whole stack onto an empty cursor and placing the cursor
     * into an empty slot, and it ignores the button; Minecraft's version also merges and swaps
     * with occupied slots, splits with the right button and handles drag, throw and clone clicks.
     */
    public void clicked(int index, int button, ClickType type, Player player) {
        Slot slot = slots.get(index);
        if (type == ClickType.QUICK_MOVE) {
            for (ItemStack moved = quickMoveStack(player, index); !moved.isEmpty() && slot.getItem().is(moved.getItem()); moved = quickMoveStack(player, index)) { }
            return;
        }
        if (carried.isEmpty() && slot.hasItem() && slot.mayPickup(player)) carried = slot.remove(slot.getItem().getCount());
        else if (!carried.isEmpty() && !slot.hasItem() && slot.mayPlace(carried)) slot.setByPlayer(carried.split(slot.getMaxStackSize(carried)));
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = slots.get(i);
                ItemStack held = slot.getItem();
                if (pass == 0 && !held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack) && held.getCount() < slot.getMaxStackSize(held)) {
                    held.grow(stack.split(slot.getMaxStackSize(held) - held.getCount()).getCount());
                    slot.setChanged();
                    moved = true;
                } else if (pass == 1 && held.isEmpty() && slot.mayPlace(stack)) {
                    slot.setByPlayer(stack.split(slot.getMaxStackSize(stack)));
                    moved = true;
                }
                if (stack.isEmpty()) break;
            }
        }
        return moved;
    }
}
