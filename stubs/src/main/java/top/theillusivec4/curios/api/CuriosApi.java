// Stand-in for Curios' API.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public final class CuriosApi {
    private static final Map<LivingEntity, Curios> INVENTORIES = new WeakHashMap<>();

    public static Optional<Curios> getCuriosInventory(LivingEntity entity) {
        return entity instanceof Player ? Optional.of(INVENTORIES.computeIfAbsent(entity, Curios::new)) : Optional.empty();
    }

    public static final class Curios {
        private final LivingEntity entity;
        /**
         * Only one fixed belt slot exists in this stub; Curios builds its slot types from data.
         */
        public final Map<String, Slots> slots = new LinkedHashMap<>(Map.of("belt", new Slots()));

        Curios(LivingEntity entity) { this.entity = entity; }

        public SlotContext context(String id, int index) { return new SlotContext(id, entity, index, false, true); }
        public Optional<Slots> getStacksHandler(String id) { return Optional.ofNullable(slots.get(id)); }
        public boolean isSlotActive(String id, int index) { return slots.containsKey(id) && slots.get(id).active[index]; }

        public boolean equip(String id, int index, ItemStack stack) {
            Slots handler = slots.get(id);
            if (handler == null || !handler.getStackInSlot(index).isEmpty() || !(stack.getItem() instanceof ICurioItem curio)
                    || !curio.canEquip(context(id, index), stack)) return false;
            handler.setStackInSlot(index, stack);
            return true;
        }

        public ItemStack unequip(String id, int index) {
            ItemStack stack = slots.get(id).getStackInSlot(index);
            if (stack.isEmpty() || stack.getItem() instanceof ICurioItem curio && !curio.canUnequip(context(id, index), stack)) return ItemStack.EMPTY;
            slots.get(id).setStackInSlot(index, ItemStack.EMPTY);
            return stack;
        }

        public void tick() {
            slots.forEach((id, handler) -> {
                for (int i = 0; i < handler.getSlots(); i++) {
                    ItemStack stack = handler.getStackInSlot(i);
                    if (stack.getItem() instanceof ICurioItem curio) curio.curioTick(context(id, i), stack);
                }
            });
        }
    }

    public static final class Slots {
        private NonNullList<ItemStack> stacks = NonNullList.withSize(1, ItemStack.EMPTY);
        private boolean[] active = { true };

        /**
         * Returns this handler itself, where Curios returns a separate dynamic stack handler.
         */
        public Slots getStacks() { return this; }
        public int getSlots() { return stacks.size(); }
        public ItemStack getStackInSlot(int index) { return stacks.get(index); }
        public void setStackInSlot(int index, ItemStack stack) { stacks.set(index, stack); }
        public void setActive(int index, boolean value) { active[index] = value; }

        public void grow(int amount) {
            var grown = NonNullList.withSize(stacks.size() + amount, ItemStack.EMPTY);
            for (int i = 0; i < stacks.size(); i++) grown.set(i, stacks.get(i));
            stacks = grown;
            active = Arrays.copyOf(active, grown.size());
            Arrays.fill(active, grown.size() - amount, grown.size(), true);
        }
    }
}
