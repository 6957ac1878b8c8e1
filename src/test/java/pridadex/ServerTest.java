/*
 * Runs server-side jobs from their start, with each test on a fresh game. They cover opening the
 * belt by right-click, editing it through its menu, wearing it in Curios and feeding hungry pets
 * on tick. They also cover pet actions sent as packets, the tooltip, and Inventory Pets' own event
 * handlers finding pets in the worn belt. Results are read back from the saved belt with
 * BeltData.load.
 */
package pridadex;

import static com.inventorypets.InventoryPets.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

/** The jobs that run on the server, each from its start. */
class ServerTest extends InGame {
    /**
     * Puts the belt in hotbar slot 0 and uses it, which opens its menu on both server and client.
     */
    ItemStack open(ItemStack belt) {
        player.getInventory().setItem(0, belt);
        game.use();
        return belt;
    }

    @Test
    void rightClickOpensTheBeltMenu() {
        ItemStack belt = open(belt(pet(PET_COW, 0)));
        var menu = assertInstanceOf(BeltMenu.class, player.containerMenu);
        assertSame(PET_COW, menu.slots.get(0).getItem().getItem());
        assertInstanceOf(BeltMenu.class, game.client.containerMenu);
        assertInstanceOf(BeltScreen.class, game.minecraft.screen);
        // Taking the belt away closes the menu and the screen on the next tick.
        player.getInventory().setItem(0, ItemStack.EMPTY);
        game.tick();
        assertNull(player.containerMenu);
        assertNull(game.minecraft.screen);
    }

    @Test
    void menuEditsAreRuledAndSavedIntoTheBelt() {
        ItemStack belt = open(belt());
        var inventory = player.getInventory();
        inventory.setItem(1, pet(PET_COW, 3));
        inventory.setItem(2, pet(PET_COW, 0));
        inventory.setItem(3, new ItemStack(Items.WHEAT, 5));
        inventory.setItem(4, new ItemStack(Items.TORCH));
        // Menu slot 39 + i is inventory slot i, so this shift-clicks inventory slots 1 to 4.
        for (int slot = 1; slot <= 4; slot++) player.containerMenu.clicked(slot + 39, 0, ClickType.QUICK_MOVE, player);
        var saved = BeltData.load(belt);
        assertEquals(3, saved.get(0).getDamageValue());
        // A second cow is refused rather than put in the next pet slot, so it stays in the
        // inventory.
        assertTrue(saved.get(1).isEmpty() && inventory.getItem(2).is(PET_COW), "a second cow is refused");
        assertEquals(5, saved.get(3).getCount());
        assertTrue(inventory.getItem(4).is(Items.TORCH));
        // Slot 39 holds the open belt itself, which cannot be picked up.
        player.containerMenu.clicked(39, 0, ClickType.PICKUP, player);
        assertTrue(player.containerMenu.getCarried().isEmpty(), "the open belt stays put");
        // Shift-clicking the wheat back out sends it to inventory slot 8, the last hotbar slot.
        player.containerMenu.clicked(3, 0, ClickType.QUICK_MOVE, player);
        assertTrue(BeltData.load(belt).get(3).isEmpty());
        assertEquals(5, inventory.getItem(8).getCount(), "back into the inventory from its end");
    }

    @Test
    void wornOnlyInTheBeltSlotOnceAndKeptWhileOpen() {
        var curios = game.curios(player);
        curios.slots.put("ring", new top.theillusivec4.curios.api.CuriosApi.Slots());
        // Only a slot named belt accepts the belt.
        assertFalse(curios.equip("ring", 0, belt()));
        ItemStack belt = wear(belt());
        curios.slots.get("belt").grow(1);
        // A second belt is refused while one is worn.
        assertFalse(curios.equip("belt", 1, belt()), "one active belt at a time");
        BeltRuntime.open(player, belt);
        // While its menu is open the worn belt cannot be taken off; after the menu closes it comes
        // off.
        assertTrue(curios.unequip("belt", 0).isEmpty());
        player.closeContainer();
        assertSame(belt, curios.unequip("belt", 0));
    }

    @Test
    void aHungryWornPetEatsFromThePouch() {
        // The cow and pig start hungry at 20, with wheat 4 and carrots 2 in the pouch. A fed cow
        // in the hotbar and a second belt in slot 1 are the controls; setStackInSlot puts that
        // belt there without going through equip.
        ItemStack belt = wear(belt(pet(PET_COW, 20), pet(PET_PIG, 20), ItemStack.EMPTY, new ItemStack(Items.WHEAT, 4), new ItemStack(Items.CARROT, 2)));
        player.getInventory().setItem(0, pet(PET_COW, 0));
        var slots = game.curios(player).slots.get("belt");
        slots.grow(1);
        ItemStack second = belt(pet(PET_PIG, 20), ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(Items.CARROT));
        slots.setStackInSlot(1, second);
        BeltRuntime.open(player, belt);
        game.tick();
        assertEquals(20, BeltData.load(belt).get(1).getDamageValue(), "not while the menu is open");
        player.closeContainer();
        game.tick();
        var saved = BeltData.load(belt);
        // The pig ate one carrot and is back to 0. The cow did not eat and the wheat stays at 4,
        // because a cow also sits in the hotbar.
        assertEquals(List.of(20, 0), List.of(saved.get(0).getDamageValue(), saved.get(1).getDamageValue()), "a cow also in the hotbar is not ticked");
        assertEquals(List.of(4, 1), List.of(saved.get(3).getCount(), saved.get(4).getCount()));
        // Only the active first belt feeds its pets; the second belt's pig stays hungry.
        assertEquals(20, BeltData.load(second).get(0).getDamageValue(), "only the active belt ticks");
    }

    @Test
    void aPetActionUsesTheBeltPetOnceInFourTicks() {
        ItemStack belt = wear(belt(pet(PET_COW, 0), pet(PET_PIG, 0)));
        PacketDistributor.sendToServer(new BeltAction(0));
        PacketDistributor.sendToServer(new BeltAction(0));
        // Two sends in the same tick use the pet once.
        assertEquals(1, BeltData.load(belt).get(0).getDamageValue());
        // Four ticks pass before the next use.
        for (int tick = 0; tick < 4; tick++) game.tick();
        player.lookingAt = new BlockHitResult(6);
        PacketDistributor.sendToServer(new BeltAction(1));
        // A block 6 away is out of reach, so the pig is used in the air.
        assertEquals(1, BeltData.load(belt).get(1).getDamageValue(), "no block within 5: used in the air");
        for (int tick = 0; tick < 4; tick++) game.tick();
        player.lookingAt = new BlockHitResult(5);
        PacketDistributor.sendToServer(new BeltAction(1));
        // At 5 the block is used, and the pig's damage goes from 1 to 3. The test expects no extra
        // use in the air.
        assertEquals(3, BeltData.load(belt).get(1).getDamageValue(), "used on the block, not also in the air");
    }

    @Test
    void tooltipListsPetsAndPouch() {
        ItemStack belt = belt(pet(PET_COW, 20), pet(PET_SQUID, 0), ItemStack.EMPTY, new ItemStack(Items.WHEAT, 2), new ItemStack(Items.BONE));
        List<Component> lines = belt.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL);
        assertEquals(List.of("Inventory Pet Belt", "3 pet slots / 9 food slots", "Equip in Curios to activate pets.", "1. Cow Pet - Hungry - food stored (food: 2)",
                "2. Squid Pet - Fed", "Food pouch: 2/9 slots used"), lines.stream().map(Component::getString).toList());
        // The hungry pet's line is styled red.
        assertEquals(net.minecraft.ChatFormatting.RED, lines.get(3).getStyle());
    }

    @Test
    void inventoryPetsHandlersSeeBeltPets() {
        ItemStack belt = wear(belt(pet(PET_COW, 0), pet(PET_PIG, 0), pet(PET_SQUID, 0)));
        // A worn squid makes the player invisible, so no cubes are rendered.
        assertTrue(game.renderPlayer(player).cubes.isEmpty(), "the client-side invisibility handler found the squid");
        var damage = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(player, 4));
        assertTrue(damage.isCanceled(), "the wall-damage handler found the cow through the hotbar size");
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(player));
        assertTrue(player.getInventory().contains(new ItemStack(Items.COBBLESTONE)), "given items go to the real inventory");
        // The handlers that used pets had their damage written back: cow 2, pig 1.
        assertEquals(List.of(2, 1), List.of(BeltData.load(belt).get(0).getDamageValue(), BeltData.load(belt).get(1).getDamageValue()), "changed pets are saved");
    }

    @Test
    void scanLoopsRunToTwelve() {
        ItemStack belt = wear(belt(ItemStack.EMPTY, pet(PET_PIG, 0)));
        player.getInventory().setItem(0, pet(PET_PIG, 0));
        var damage = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(player, 4));
        // The pig in the hotbar and the one in the belt are both counted, and the amount rises
        // from 4 to 6.
        assertEquals(6, damage.getAmount(), "both pigs counted by the knockback handler's literal-9 loops");
    }
}
