// Stand-in for Curios' ICurioItem: what an item does in a curio slot.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    default void curioTick(SlotContext context, ItemStack stack) { }
    default boolean canEquip(SlotContext context, ItemStack stack) { return true; }
    default boolean canUnequip(SlotContext context, ItemStack stack) { return true; }
}
