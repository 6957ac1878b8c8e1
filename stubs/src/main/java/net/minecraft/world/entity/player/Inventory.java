// Stand-in for Minecraft's player Inventory.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) { this.player = player; }

    private List<List<ItemStack>> compartments() { return List.of(items, armor, offhand); }
    @Override public int getContainerSize() { return 41; }
    @Override public ItemStack getItem(int slot) { return slot < 36 ? items.get(slot) : slot < 40 ? armor.get(slot - 36) : offhand.get(0); }
    @Override public void setItem(int slot, ItemStack stack) {
        if (slot < 36) items.set(slot, stack); else if (slot < 40) armor.set(slot - 36, stack); else offhand.set(0, stack);
    }
    public ItemStack getSelected() { return selected < 9 ? items.get(selected) : ItemStack.EMPTY; }

    /**
     * The game tops up the selected slot and offhand first; this merges into main slots in order,
     * then fills empty ones.
     */
    public boolean add(ItemStack stack) {
        for (ItemStack held : items) {
            if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) held.grow(stack.split(held.getMaxStackSize() - held.getCount()).getCount());
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        }
        return stack.isEmpty();
    }
    public boolean add(int slot, ItemStack stack) {
        if (slot < 0) return add(stack);
        if (!items.get(slot).isEmpty()) return false;
        items.set(slot, stack.split(stack.getCount()));
        return true;
    }
    public boolean contains(ItemStack stack) {
        return compartments().stream().flatMap(List::stream).anyMatch(held -> !held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack));
    }
}
