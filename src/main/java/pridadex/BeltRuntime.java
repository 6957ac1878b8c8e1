/*
 * Lets a worn belt act as a small inventory of three pets and nine food slots, which pet items can
 * tick and use as if those stacks sat in the player's inventory. A Scope registers itself in the
 * per-thread CURRENT on construction and restores the previous scope on close. Its
 * VirtualInventory views load the belt's twelve stacks with BeltData, lay them into Inventory
 * slots and write them back when the scope closes. tick and action open a scope for one player and
 * belt. events opens one that builds a view for any player from that player's own equipped belt.
 * Scopes must close in reverse order of creation, as try-with-resources gives, or CURRENT ends up
 * pointing at the wrong scope.
 */
package pridadex;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import top.theillusivec4.curios.api.CuriosApi;

public final class BeltRuntime {
    /**
     * Innermost open scope on this thread; enclosing scopes are reached through Scope.previous.
     */
    public static final ThreadLocal<Scope> CURRENT = new ThreadLocal<>();
    /**
     * Game time of each player's last accepted pet action, used for a four-tick cooldown.
     */
    private static final Map<UUID, Long> LAST_ACTION = new HashMap<>();

    /**
     * Returns the first stack that is both in an active "belt" slot and the belt item, or EMPTY
     * when the player has no Curios inventory, no belt slot or no such stack.
     */
    public static ItemStack find(Player player) {
        var inventory = CuriosApi.getCuriosInventory(player).orElse(null); if (inventory == null) return ItemStack.EMPTY;
        var handler = inventory.getStacksHandler("belt").orElse(null); if (handler == null) return ItemStack.EMPTY;
        var items = handler.getStacks();
        for (int i = 0; i < items.getSlots(); i++) {
            var stack = items.getStackInSlot(i);
            if (inventory.isSlotActive("belt", i) && stack.is(PetBelt.BELT.get())) return stack;
        }
        return ItemStack.EMPTY;
    }

    // True when the first caller outside this mod and the player classes belongs to Inventory Pets.
    public static boolean petCaller() {
        // Frames from this mod's own packages, including this method and its lambdas, are filtered
        // out; if no frame is left, the result is false.
        return StackWalker.getInstance().walk(s -> s.filter(f -> !f.getClassName().startsWith("pridadex.")
                && !f.getClassName().equals("net.minecraft.world.entity.player.Player")
                && !f.getClassName().equals("net.minecraft.world.entity.LivingEntity"))
                .findFirst().map(f -> f.getClassName().startsWith("com.inventorypets.")).orElse(false));
    }

    /**
     * An events scope has no owner or fixed belt, so inventory builds a view for every player it
     * is asked about, each from that player's own find result.
     */
    public static Scope events() { return new Scope(null, null, -1, true); }

    public static final class Scope implements AutoCloseable {
        /**
         * active is the belt slot to show as selected, or -1 for none; events picks the slot
         * layout VirtualInventory uses.
         */
        final Scope previous; final Player owner; final ItemStack belt; final int active; public final boolean events;
        final Map<Player, VirtualInventory> inventories = new IdentityHashMap<>();
        /**
         * Constructing a scope makes it current, so it must be closed on this thread.
         */
        Scope(Player owner, ItemStack belt, int active, boolean events) { previous = CURRENT.get(); this.owner = owner; this.belt = belt; this.active = active; this.events = events; CURRENT.set(this); }
        /**
         * An enclosing scope's view of the same player is reused, so nested calls see and save one
         * shared copy instead of two copies that disagree. Other players keep their real inventory
         * in a player scope.
         */
        public Inventory inventory(Player player, Inventory real) {
            // Only enclosing scopes are searched; this scope's own map is handled by
            // computeIfAbsent below.
            for (var scope = previous; scope != null; scope = scope.previous) if (scope.inventories.containsKey(player)) return scope.inventories.get(player);
            // In a player scope, players other than the owner get their real inventory back, with
            // no belt view and no save.
            if (!events && player != owner) return real;
            // The view is cached per player by identity, so repeat calls in one scope return the
            // same object and close saves it once.
            return inventories.computeIfAbsent(player, p -> new VirtualInventory(p, real, events ? find(p) : belt, events, active));
        }
        /**
         * The finally restores the previous scope even if a save throws, so a failed save does not
         * leave this closed scope current.
         */
        @Override public void close() { try { inventories.values().forEach(VirtualInventory::save); } finally { if (previous == null) CURRENT.remove(); else CURRENT.set(previous); } }
    }

    // Inventory view that places the belt's pets and food pouch where pet items expect to find them.
    public static final class VirtualInventory extends Inventory {
        final ItemStack belt; final Inventory real; public final boolean events; final NonNullList<ItemStack> data;
        VirtualInventory(Player player, Inventory real, ItemStack belt, boolean events, int active) {
            // With no belt, twelve empty stacks stand in, and save later skips writing.
            super(player); this.belt = belt; this.real = real; this.events = events; data = belt.isEmpty() ? NonNullList.withSize(12, ItemStack.EMPTY) : BeltData.load(belt);
            // Events layout: the real hotbar stays in 0-8, pets take 9-11 and the rest of the main
            // inventory stays in 12-35. The player layout puts pets in 0-2 and food in 9-17,
            // leaving everything else empty.
            if (events) {
                for (int i = 0; i < 9; i++) items.set(i, real.getItem(i));
                for (int i = 0; i < 3; i++) items.set(9 + i, data.get(i));
                for (int i = 12; i < 36; i++) items.set(i, real.getItem(i));
                selected = real.selected;
            } else {
                for (int i = 0; i < 3; i++) items.set(i, data.get(i));
                for (int i = 0; i < 9; i++) items.set(9 + i, data.get(i + 3));
                // Selecting the active pet slot makes that pet the held item; with -1, slot 0 is
                // selected.
                selected = active < 0 ? 0 : active;
            }
            // Armour and offhand mirror the real inventory in both layouts.
            for (int i = 0; i < armor.size(); i++) armor.set(i, real.armor.get(i));
            offhand.set(0, real.offhand.get(0));
        }
        /**
         * Items given to the view go to the real inventory, never into belt slots; the slotted
         * overload ignores its slot.
         */
        @Override public boolean add(ItemStack stack) { return real.add(stack); }
        @Override public boolean add(int slot, ItemStack stack) { return real.add(stack); }
        public void save() {
            if (belt.isEmpty()) return;
            // Events layout reads pets from 9-11, so only pets are written back and the food
            // entries keep what was loaded; for example, pet 2 is read from slot 10 there and from
            // slot 1 in the player layout.
            for (int i = 0; i < 3; i++) data.set(i, items.get(events ? 9 + i : i));
            if (!events) for (int i = 0; i < 9; i++) data.set(3 + i, items.get(9 + i));
            BeltData.save(belt, data);
            // An open belt menu is refreshed so it shows the saved stacks.
            if (player.containerMenu instanceof BeltMenu menu) menu.refresh(belt);
        }
    }

    public static void tick(Player player, ItemStack belt) {
        // While the belt menu is open, ticking is skipped and the menu alone changes the belt.
        if (player.containerMenu instanceof BeltMenu) return;
        try (var scope = new Scope(player, belt, -1, false)) {
            var inv = (VirtualInventory) scope.inventory(player, player.getInventory());
            for (int i = 0; i < 3; i++) {
                var pet = inv.items.get(i);
                if (pet.isEmpty() || !BeltData.pet(pet)) continue;
                // Skip pets whose item is already in the hotbar, which ticks on its own.
                boolean exposed = false; for (int j = 0; j < 9; j++) if (inv.real.getItem(j).is(pet.getItem())) exposed = true;
                // The pet ticks with its belt slot index 0-2 and is never marked selected; closing
                // the scope saves any change it makes.
                if (!exposed) pet.inventoryTick(player.level(), player, i, false);
            }
        }
    }

    public static void open(Player player, ItemStack belt) {
        // Menus are opened only on the server side.
        if (belt.isEmpty() || player.level().isClientSide) return;
        player.openMenu(new SimpleMenuProvider((id, inv, p) -> new BeltMenu(id, inv, p, belt), Component.literal("Inventory Pet Belt")));
    }

    public static void action(Player player, int index) {
        // Indexes 0-2 use the pet in that belt slot and 3 opens the belt menu.
        if (index < 0 || index > 3 || player.level().isClientSide || player.isSpectator() || !player.isAlive()) return;
        var belt = find(player); if (belt.isEmpty()) return;
        if (index == 3) { open(player, belt); return; }
        if (player.containerMenu instanceof BeltMenu) return;
        long now = player.level().getGameTime();
        // The default of -100 lets the first action pass; for example, a last action at time 98
        // blocks one at 100, since 2 < 4. The time is recorded before the pet is checked, so a
        // press on an empty slot also starts the cooldown.
        if (now - LAST_ACTION.getOrDefault(player.getUUID(), -100L) < 4) return;
        LAST_ACTION.put(player.getUUID(), now);
        try (var scope = new Scope(player, belt, index, false)) {
            var inv = (VirtualInventory) scope.inventory(player, player.getInventory());
            var pet = inv.items.get(index);
            if (pet.isEmpty() || !BeltData.pet(pet)) return;
            // The block ray reaches 5 blocks and ignores fluids; a block use that consumes the
            // action ends here, and returns inside the try still close the scope and save.
            if (player.pick(5, 0, false) instanceof BlockHitResult hit && hit.getType() == HitResult.Type.BLOCK) {
                // The anonymous context hands the pet to useOn as the item in hand.
                var context = new UseOnContext(player, InteractionHand.MAIN_HAND, hit) { @Override public ItemStack getItemInHand() { return pet; } };
                if (pet.getItem().useOn(context).consumesAction()) return;
            }
            var result = pet.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
            // A use that returns a different stack replaces the pet in its slot, and the scope
            // saves that on close.
            if (result.getObject() != pet) inv.items.set(index, result.getObject());
        }
    }
}
