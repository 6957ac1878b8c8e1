/*
 * A Curios belt item that holds three pets and nine food stacks. It is ticked through BeltRuntime
 * only while it is the player's active belt. It can be equipped only into the "belt" slot and only
 * when no belt is already found. It cannot be unequipped while a BeltMenu is open. Using it opens
 * the menu on the server, and its tooltip summarises the pets and the food pouch.
 */
package pridadex;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BeltItem extends Item implements ICurioItem {

    public BeltItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean canFitInsideContainerItems() {
        return false;
    }

    @Override
    public void curioTick(SlotContext context, ItemStack stack) {
        // The identity comparison means only the stack that find() returns is ticked, so a second
        // belt stack never runs its pets.
        if (context.entity() instanceof Player player && BeltRuntime.find(player) == stack) {
            BeltRuntime.tick(player, stack);
        }
    }

    @Override
    public boolean canEquip(SlotContext context, ItemStack stack) {
        // A belt may be equipped only by a player, only into the "belt" slot, and only when find()
        // returns empty, so no second belt can be added.
        return context.entity() instanceof Player player
                && context.identifier().equals("belt")
                && BeltRuntime.find(player).isEmpty();
    }

    @Override
    public boolean canUnequip(SlotContext context, ItemStack stack) {
        // Non-player entities can always unequip; a player with a BeltMenu open cannot.
        return !(context.entity() instanceof Player player && player.containerMenu instanceof BeltMenu);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The menu is opened only on the server. sidedSuccess gives SUCCESS on the client, so the
        // hand swings, and CONSUME on the server.
        if (!level.isClientSide) {
            BeltRuntime.open(player, player.getItemInHand(hand));
        }
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("3 pet slots / 9 food slots").withStyle(ChatFormatting.GOLD));
        tooltip.add(Component.literal("Equip in Curios to activate pets.").withStyle(ChatFormatting.GRAY));
        NonNullList<ItemStack> items = BeltData.load(stack);
        // Lists the pets numbered 1-3, adds the food count only when the reserve is 0 or more, and
        // colours a hungry pet red.
        for (int slot = 0; slot < 3; slot++) {
            ItemStack pet = items.get(slot);
            if (!pet.isEmpty()) {
                int food = BeltStatus.reserve(pet, items);
                tooltip.add(Component.literal((slot + 1) + ". ")
                        .append(pet.getHoverName())
                        .append(" - " + BeltStatus.state(pet, items) + (food >= 0 ? " (food: " + food + ")" : ""))
                        .withStyle(BeltStatus.hungry(pet) ? ChatFormatting.RED : ChatFormatting.GRAY));
            }
        }
        // Counts occupied food slots 3-11, not items; for example, two full stacks of wheat read
        // "2/9".
        int used = 0;
        for (int slot = 3; slot < 12; slot++) {
            if (!items.get(slot).isEmpty()) {
                used++;
            }
        }
        tooltip.add(Component.literal("Food pouch: " + used + "/9 slots used").withStyle(ChatFormatting.GRAY));
    }
}
