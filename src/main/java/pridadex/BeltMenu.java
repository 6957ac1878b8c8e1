/*
 * A container menu for editing a belt's twelve slots, with menu slots 0-11 for the belt and 12-47
 * for the player's inventory. A SimpleContainer mirrors the belt's component. On the server, a
 * container listener writes every change back to the belt, and refresh() reloads the container
 * from the belt without triggering that write. A DataSlot sends the server's "is this belt
 * equipped" result to the client, where isEquipped() reads it.
 */
package pridadex;

import net.minecraft.core.NonNullList;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BeltMenu extends AbstractContainerMenu {

    /**
     * Holds the exact stack that was opened; it is compared by identity with BeltRuntime.find()
     * and in refresh().
     */
    private final ItemStack belt;
    private final Player owner;
    private final SimpleContainer contents;
    /**
     * Set while refresh() is refilling the container, so the listener does not write partly loaded
     * contents back to the belt.
     */
    private boolean refreshing = false;
    /**
     * The client's copy of the synced flag: 1 when the belt is equipped, otherwise 0.
     */
    private int equippedFlag;

    public BeltMenu(int id, Inventory inventory, Player owner, ItemStack belt) {
        this(id, inventory, owner, belt, new SimpleContainer(12));
    }

    private BeltMenu(int id, Inventory inventory, Player owner, ItemStack belt, SimpleContainer contents) {
        super(PetBelt.MENU.get(), id);
        this.belt = belt;
        this.owner = owner;
        this.contents = contents;

        // Slots 0-2 hold pets, slots 3-11 hold food
        NonNullList<ItemStack> loaded = BeltData.load(belt);
        for (int slot = 0; slot < 12; slot++) {
            final int expectedSlot = slot;
            // The container is filled before the listener is added further down, so this initial
            // load does not call save().
            contents.setItem(slot, loaded.get(slot));
            // Pet slots sit at x = 16, 94 and 172 with y = 47. Food slot n sits at x = 40+(n-3)*18
            // with y = 105; for example, slot 5 is at x = 76.
            addSlot(new Slot(contents, slot, slot < 3 ? 16 + slot * 78 : 40 + (slot - 3) * 18, slot < 3 ? 47 : 105) {
                @Override
                public boolean mayPlace(ItemStack stack) {
                    if (expectedSlot >= 3) {
                        return BeltData.food(stack);
                    }
                    if (!BeltData.pet(stack)) {
                        return false;
                    }
                    // A pet slot refuses a pet whose item already occupies another pet slot, so
                    // each pet type appears at most once.
                    for (int other = 0; other < 3; other++) {
                        if (other != expectedSlot && !contents.getItem(other).isEmpty()
                                && contents.getItem(other).is(stack.getItem())) {
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                public boolean mayPickup(Player player) {
                    return true;
                }

                @Override
                public int getMaxStackSize() {
                    // Each pet slot holds a single item; food slots hold up to 64.
                    return expectedSlot < 3 ? 1 : 64;
                }
            });
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indices 9-35 are the three main rows; indices 0-8, added next,
                // are the hotbar at y = 204.
                playerSlot(inventory, 9 + row * 9 + col, 40 + col * 18, 146 + row * 18);
            }
        }
        for (int col = 0; col < 9; col++) {
            playerSlot(inventory, col, 40 + col * 18, 204);
        }

        // On the server, every content change rewrites the belt's component through save().
        contents.addListener(holder -> save());
        addDataSlot(new DataSlot() {
            @Override
            public int get() {
                // The server computes 1 or 0 by identity comparison; the client returns the value
                // it received through set().
                return owner.level().isClientSide
                        ? equippedFlag
                        : BeltRuntime.find(BeltMenu.this.owner) == BeltMenu.this.belt ? 1 : 0;
            }

            @Override
            public void set(int value) {
                equippedFlag = value;
            }
        });
    }

    private void playerSlot(Inventory inventory, int index, int x, int y) {
        addSlot(new Slot(inventory, index, x, y) {
            @Override
            public boolean mayPickup(Player player) {
                // A belt in the player's inventory cannot be picked up, swapped out or placed
                // onto, and no belt can be put into these slots.
                return !getItem().is(PetBelt.BELT.get());
            }

            @Override
            public boolean mayPlace(ItemStack stack) {
                return !getItem().is(PetBelt.BELT.get()) && !stack.is(PetBelt.BELT.get());
            }
        });
    }

    private void save() {
        // Writes are skipped during refresh(), for an emptied belt stack and on the client.
        if (refreshing || belt.isEmpty() || owner.level().isClientSide) {
            return;
        }
        NonNullList<ItemStack> items = NonNullList.withSize(12, ItemStack.EMPTY);
        for (int slot = 0; slot < 12; slot++) {
            items.set(slot, contents.getItem(slot));
        }
        BeltData.save(belt, items);
    }

    public void refresh(ItemStack stack) {
        // Ignores updates for any belt stack other than the one this menu opened.
        if (stack != belt) {
            return;
        }
        refreshing = true;
        try {
            NonNullList<ItemStack> items = BeltData.load(stack);
            for (int slot = 0; slot < 12; slot++) {
                contents.setItem(slot, items.get(slot));
            }
        } finally {
            refreshing = false;
        }
    }

    public boolean isEquipped() {
        return owner.level().isClientSide ? equippedFlag == 1 : BeltRuntime.find(owner) == belt;
    }

    @Override
    public boolean stillValid(Player player) {
        // The client always reports the menu as valid. On the server it stays open only for its
        // owner, and only while the belt is equipped or still in the owner's inventory.
        return owner.level().isClientSide || player == owner
                && (BeltRuntime.find(player) == belt || player.getInventory().contains(belt));
    }

    @Override
    public void removed(Player player) {
        // Saves once more on close, so the belt keeps the final contents.
        save();
        super.removed(player);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        // Locked slots, such as a belt in the inventory, are refused here as well.
        if (!slot.hasItem() || !slot.mayPickup(player)) {
            return ItemStack.EMPTY;
        }
        ItemStack stored = slot.getItem();
        ItemStack before = stored.copy();
        boolean moved;
        // Belt slots empty into the player's inventory, starting from the end. Player stacks go to
        // pet slots 0-2 if they are pets, otherwise to food slots 3-11 if they are food, and
        // anything else is refused.
        if (index < 12) {
            moved = moveItemStackTo(stored, 12, slots.size(), true);
        } else if (BeltData.pet(stored)) {
            moved = moveItemStackTo(stored, 0, 3, false);
        } else if (BeltData.food(stored)) {
            moved = moveItemStackTo(stored, 3, 12, false);
        } else {
            return ItemStack.EMPTY;
        }
        if (!moved) {
            return ItemStack.EMPTY;
        }
        // The source slot is cleared once its stack is fully moved; otherwise it is only marked
        // changed. A non-empty return value reports that something moved.
        if (stored.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return before;
    }
}
