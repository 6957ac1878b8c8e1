/*
 * Runs a short scripted session against the loaded mod and prints the result of each step. It
 * starts a game and shows the belt's registrations, creative tabs and keys. The server player then
 * fills a belt through its menu, wears it and waits for a starved cow to eat from the pouch. Next
 * it opens the worn belt with B and fires pet 1 by a bound key. Last, it compares how wide the
 * drawn belt is with and without a chestplate.
 */
import static com.inventorypets.InventoryPets.*;

import host.Game;
import host.Loader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import pridadex.*;

/** A short game: the mod is started as the loader does, then a player fills, wears and uses a belt. */
public class Start {
    public static void main(String[] args) {
        Game game = Game.start();
        System.out.println("Registered " + BuiltInRegistries.ITEM.getKey(PetBelt.BELT.get()) + " and menu " + BuiltInRegistries.MENU.getKey(PetBelt.MENU.get())
                + "; the old id gives " + BuiltInRegistries.ITEM.get(ResourceLocation.parse("crazyantarchy_petbelt:inventory_pet_belt")));
        Loader.TABS.forEach((tab, items) -> { if (!items.isEmpty()) System.out.println("Creative tab " + tab + ": " + items); });
        game.minecraft.options.keyMappings.forEach(key -> System.out.println("Key " + key.getName() + ": " + key.getTranslatedKeyMessage()));

        var player = game.server;
        var inventory = player.getInventory();
        ItemStack belt = new ItemStack(PetBelt.BELT.get()), cow = new ItemStack(PET_COW);
        // Full damage is as hungry as a pet gets, so the loop below has feeding to wait for.
        cow.setDamageValue(cow.getMaxDamage());
        var given = new ItemStack[] { belt, cow, new ItemStack(PET_PIG), new ItemStack(Items.WHEAT, 8), new ItemStack(Items.CARROT, 4), new ItemStack(Items.TORCH) };
        for (int slot = 0; slot < given.length; slot++) inventory.setItem(slot, given[slot]);
        game.use();
        // Menu slot 39 + i is hotbar slot i, so this shift-clicks inventory slots 1 to 5 into the
        // belt. The torch is neither pet nor food and stays behind.
        for (int slot = 1; slot < given.length; slot++) player.containerMenu.clicked(39 + slot, 0, ClickType.QUICK_MOVE, player);
        System.out.println("Shift-clicked into the belt: " + BeltData.load(belt) + "; the torch stays: " + inventory.getItem(5));
        game.closeScreen();
        // The belt stack leaves the hotbar before the same stack goes into the Curios belt slot.
        inventory.setItem(0, ItemStack.EMPTY);
        System.out.println("Worn in the belt slot: " + game.curios(player).equip("belt", 0, belt));
        int ticks = 0;
        // Counts ticks until belt slot 0, the cow, is back to damage 0, that is, until it has
        // eaten wheat from the pouch.
        for (; BeltData.load(belt).get(0).getDamageValue() > 0; ticks++) game.tick();
        System.out.println("The hungry cow ate after " + ticks + " tick(s): " + BeltData.load(belt));

        game.press(66);
        game.tick();
        // The mouse at 110, 80 rests over the first pet's card, which is what fills the tooltips.
        var screen = game.frame(110, 80);
        System.out.println("B opened the " + game.minecraft.screen.getClass().getSimpleName() + ": " + screen.texts.stream().map(text -> text.text()).toList());
        System.out.println("Hovering pet 1: " + screen.tooltips);
        game.closeScreen();
        BeltClient.PETS[0].setKey(82);
        game.press(82);
        game.tick();
        System.out.println("Pet key 1 (" + BeltClient.PETS[0].getTranslatedKeyMessage() + ") used the cow, now damage " + BeltData.load(belt).get(0).getDamageValue());
        System.out.println("HUD: " + game.frame(0, 0).texts);
        System.out.println("Tooltip: " + belt.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL));
        System.out.println("On the player: " + span(game));
        game.client.getInventory().armor.set(2, new ItemStack(Items.IRON_CHESTPLATE));
        System.out.println("Over armour: " + span(game));
    }

    /**
     * Takes the largest absolute x and z over all corners and doubles them, so sizes are measured
     * out from the origin. Plain, the half-width is 4.45/16, which prints as 0.556 wide.
     */
    static String span(Game game) {
        var cubes = game.renderPlayer(game.client).cubes;
        float x = 0, z = 0;
        for (var cube : cubes) for (var corner : cube.corners()) { x = Math.max(x, Math.abs(corner.x)); z = Math.max(z, Math.abs(corner.z)); }
        return String.format("%d cubes, %.3f wide, %.3f deep", cubes.size(), 2 * x, 2 * z);
    }
}
