/*
 * Gives each test a newly started game and its server player, with helpers that build pets, fill
 * belts and wear them.
 */
package pridadex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A new game with the loaded mod for each test, and belts and pets to put in it. */
abstract class InGame {
    final Game game = Game.start();
    final Player player = game.server;

    static ItemStack pet(Item kind, int damage) {
        ItemStack pet = new ItemStack(kind);
        pet.setDamageValue(damage);
        return pet;
    }

    /**
     * Contents fill slots from 0, pets in 0 to 2 and food from 3. More than 12 contents throw.
     */
    static ItemStack belt(ItemStack... contents) {
        ItemStack belt = new ItemStack(PetBelt.BELT.get());
        NonNullList<ItemStack> items = NonNullList.withSize(12, ItemStack.EMPTY);
        for (int i = 0; i < contents.length; i++) items.set(i, contents[i]);
        BeltData.save(belt, items);
        return belt;
    }

    /**
     * Fails the test unless the belt goes into belt slot 0.
     */
    ItemStack wear(ItemStack belt) {
        assertTrue(game.curios(player).equip("belt", 0, belt));
        return belt;
    }
}
