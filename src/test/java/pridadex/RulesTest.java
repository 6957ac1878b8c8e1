/*
 * Unit checks on the parts that the client and server tests build on, one nested class per part.
 * They cover belt data, pet status, the belt menu, the runtime that lets Inventory Pets' code see
 * belt pets, and client pieces. Each nested class extends InGame, so every test gets its own game
 * and player.
 */
package pridadex;

import static com.inventorypets.InventoryPets.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** The rules that the jobs rest on, by class. */
class RulesTest {
    @Nested class Data extends InGame {
        @Test void petsAreKnownByPackageAndFoodByIdConfigOrList() {
            assertTrue(BeltData.pet(new ItemStack(PET_SQUID)));
            // Neither the belt itself nor the empty stack counts as a pet.
            assertFalse(BeltData.pet(new ItemStack(PetBelt.BELT.get())) || BeltData.pet(ItemStack.EMPTY));
            // Food is matched several ways: Inventory Pets' own food, a configured pet food (melon
            // seeds for the chicken), and other items such as coal and logs. A torch is not food.
            for (var food : List.of(PET_FOOD, Items.MELON_SEEDS, Items.COAL, Items.SPRUCE_LOG)) assertTrue(BeltData.food(new ItemStack(food)), food::toString);
            assertFalse(BeltData.food(new ItemStack(Items.TORCH)) || BeltData.food(ItemStack.EMPTY));
        }

        @Test void loadGivesTwelveSlotsAndSaveReplacesAll() {
            assertEquals(12, BeltData.load(new ItemStack(PetBelt.BELT.get())).size());
            ItemStack belt = belt(pet(PET_COW, 0), pet(PET_PIG, 0), ItemStack.EMPTY, new ItemStack(Items.WHEAT));
            // Saving a one-item list clears every other slot rather than keeping the old contents.
            BeltData.save(belt, List.of(pet(PET_SQUID, 0)));
            var items = BeltData.load(belt);
            assertEquals(12, items.size());
            assertTrue(items.get(0).is(PET_SQUID) && items.stream().skip(1).allMatch(ItemStack::isEmpty));
        }
    }

    @Nested class Status extends InGame {
        @Test void favouriteFoodAndReserve() {
            assertSame(Items.WHEAT, BeltStatus.food(new ItemStack(PET_COW)));
            // The squid has no favourite food and gets air.
            assertSame(Items.AIR, BeltStatus.food(new ItemStack(PET_SQUID)));
            var wheat = new ItemStack(Items.WHEAT, 5);
            // Thirteen copies of five wheat. The reserve counts only indices 3 to 11, so 9 × 5 =
            // 45, skipping the pet slots 0 to 2 and index 12, past the belt's end.
            var contents = java.util.Collections.nCopies(13, wheat);
            assertEquals(45, BeltStatus.reserve(new ItemStack(PET_COW), contents), "slots 3 to 11 only");
            // -1 marks a pet with no favourite food.
            assertEquals(-1, BeltStatus.reserve(new ItemStack(PET_SQUID), contents));
        }

        @Test void hungerStatesAndColours() {
            // Damage 19 is not yet hungry, while the calls below use 20 as hungry. An item that is
            // not a pet is not hungry.
            assertFalse(BeltStatus.hungry(pet(PET_COW, 19)) || BeltStatus.hungry(new ItemStack(Items.BONE)));
            var none = List.<ItemStack>of();
            // Wheat sits at index 3, the first food slot.
            var stored = List.of(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(Items.WHEAT));
            // Each expected string matches the call in the same position: an empty slot, a hungry
            // cow with wheat stored, a hungry cow without, a fed cow with none stored, a fed cow
            // with wheat, and a fed squid.
            assertEquals(List.of("Empty slot", "Hungry - food stored", "Hungry", "No favorite food", "Fed", "Fed"), List.of(BeltStatus.state(ItemStack.EMPTY, none),
                    BeltStatus.state(pet(PET_COW, 20), stored), BeltStatus.state(pet(PET_COW, 20), none), BeltStatus.state(pet(PET_COW, 0), none),
                    BeltStatus.state(pet(PET_COW, 0), stored), BeltStatus.state(pet(PET_SQUID, 0), none)));
            // The first value is for a hungry cow and the second for a fed cow with no food
            // stored. The fed cow with wheat and the squid share the last value.
            assertEquals(List.of(0xFFFF7868, 0xFFFFCC66, 0xFF8ED8A0, 0xFF8ED8A0), List.of(BeltStatus.color(pet(PET_COW, 20), stored),
                    BeltStatus.color(pet(PET_COW, 0), none), BeltStatus.color(pet(PET_COW, 0), stored), BeltStatus.color(pet(PET_SQUID, 0), none)));
        }
    }

    @Nested class Menu extends InGame {
        @Test void petSlotsHoldOneAndRefreshOnlyReloadsItsOwnBelt() {
            ItemStack belt = belt(pet(PET_COW, 0));
            var menu = new BeltMenu(1, player.getInventory(), player, belt);
            // A pet slot takes one item even when offered a stack of four.
            assertEquals(1, menu.slots.get(0).getMaxStackSize(new ItemStack(PET_FOOD, 4)));
            // A different belt stack is ignored, so the cow stays.
            menu.refresh(belt(pet(PET_PIG, 0)));
            assertTrue(menu.slots.get(0).getItem().is(PET_COW));
            BeltData.save(belt, List.of(pet(PET_PIG, 0)));
            var saved = belt.getOrDefault(DataComponents.CONTAINER, null);
            // Refreshing from its own belt reloads what was saved and leaves the stored container
            // component as it was.
            menu.refresh(belt);
            assertTrue(menu.slots.get(0).getItem().is(PET_PIG));
            assertSame(saved, belt.getOrDefault(DataComponents.CONTAINER, null), "reloading is not saved back");
        }

        @Test void staysValidForTheOwnerWhileWornOrCarried() {
            ItemStack worn = wear(belt());
            // The menu stays valid for the owner while the belt is worn, but not for another
            // player.
            assertTrue(new BeltMenu(1, player.getInventory(), player, worn).stillValid(player));
            assertFalse(new BeltMenu(1, player.getInventory(), player, worn).stillValid(new Player(game.serverLevel)));
            ItemStack carried = belt(pet(PET_PIG, 0));
            // Carrying the belt in inventory slot 7 also keeps the menu valid.
            player.getInventory().setItem(7, carried);
            assertTrue(new BeltMenu(1, player.getInventory(), player, carried).stillValid(player));
        }
    }

    @Nested class Runtime extends InGame {
        @Test void findSkipsInactiveSlotsAndOtherItems() {
            var slots = game.curios(player).slots.get("belt");
            // Two belt slots: the torch in the first is skipped and the belt in the second is
            // found. Once that slot is inactive, find gives an empty stack.
            slots.grow(1);
            slots.setStackInSlot(0, new ItemStack(Items.TORCH));
            ItemStack belt = belt();
            slots.setStackInSlot(1, belt);
            assertSame(belt, BeltRuntime.find(player));
            slots.setActive(1, false);
            assertTrue(BeltRuntime.find(player).isEmpty());
        }

        @Test void nestedScopesShareOneViewAndRestoreTheirPredecessor() {
            wear(belt(pet(PET_COW, 0)));
            try (var outer = BeltRuntime.events()) {
                // This is the view that Inventory Pets' code is handed while a scope is open.
                var view = outer.inventory(player, player.getInventory());
                try (var inner = BeltRuntime.events()) {
                    assertSame(view, inner.inventory(player, player.getInventory()));
                    // Scopes opened inside hand back the view made in the outer one.
                    try (var third = BeltRuntime.events()) { assertSame(view, third.inventory(player, player.getInventory()), "from any enclosing scope"); }
                    // Index 9 of the view holds the belt's first pet.
                    assertSame(PET_COW.getClass(), view.getItem(9).getItem().getClass());
                    assertNotSame(view, player.getInventory(), "code that is not Inventory Pets' sees the real inventory");
                }
                // Closing a scope restores the one it was opened in, even when its body throws.
                // Closing the last one leaves CURRENT null.
                assertSame(outer, BeltRuntime.CURRENT.get());
                assertThrows(IllegalStateException.class, () -> { try (var failing = BeltRuntime.events()) { throw new IllegalStateException(); } });
                assertSame(outer, BeltRuntime.CURRENT.get());
            }
            assertNull(BeltRuntime.CURRENT.get());
        }

        @Test void anOwnersScopeLeavesOtherPlayersTheirRealInventory() {
            var other = new Player(game.serverLevel);
            // A scope made for one player returns other players' inventories unchanged.
            try (var scope = new BeltRuntime.Scope(player, wear(belt(pet(PET_COW, 0))), 0, false)) {
                assertSame(other.getInventory(), scope.inventory(other, other.getInventory()));
            }
        }

        @Test void eventViewKeepsTheRealInventoryAndSavesOnlyPetSlots() {
            ItemStack belt = wear(belt(pet(PET_COW, 0), ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(Items.WHEAT)));
            player.getInventory().setItem(0, new ItemStack(Items.TORCH));
            player.getInventory().setItem(20, new ItemStack(Items.STONE));
            try (var scope = BeltRuntime.events()) {
                var view = scope.inventory(player, player.getInventory());
                assertTrue(view.getItem(0).is(Items.TORCH) && view.getItem(20).is(Items.STONE) && view.getItem(9).is(PET_COW));
                // The pet written at index 9 reaches the belt when the scope closes. Emptying
                // index 12 leaves the wheat in belt slot 3.
                view.setItem(9, pet(PET_PIG, 0));
                view.setItem(12, ItemStack.EMPTY);
            }
            var saved = BeltData.load(belt);
            assertTrue(saved.get(0).is(PET_PIG) && saved.get(3).is(Items.WHEAT));
        }

        @Test void actionsAreIgnoredForSpectatorsTheDeadBadCodesAndAnOpenMenu() {
            ItemStack belt = wear(belt(pet(PET_COW, 0)));
            // A code outside 0 to 3, a spectator, a dead player and an open belt menu each stop
            // the action. Health is restored before the last call, so only the open menu stops
            // that one.
            BeltRuntime.action(player, 4);
            BeltRuntime.action(player, -1);
            player.setSpectator(true);
            BeltRuntime.action(player, 0);
            player.setSpectator(false);
            player.setHealth(0);
            BeltRuntime.action(player, 0);
            player.setHealth(20);
            BeltRuntime.open(player, belt);
            BeltRuntime.action(player, 0);
            assertEquals(0, BeltData.load(belt).get(0).getDamageValue());
        }

        @Test void aReplacementStackFromUseIsSaved() {
            // Using the chicken hands back a new stack. The test expects that stack, with damage
            // 1, to be stored in the belt.
            ItemStack belt = wear(belt(pet(PET_CHICKEN, 0)));
            BeltRuntime.action(player, 0);
            assertEquals(1, BeltData.load(belt).get(0).getDamageValue());
        }
    }

    @Nested class Client extends InGame {
        @Test void everyQueuedClickIsSent() {
            wear(belt());
            game.press(66);
            game.press(66);
            game.tick();
            // Both queued presses are sent, so the menu opens twice and the second opening has
            // container id 2.
            assertEquals(2, player.containerMenu.containerId, "opened twice");
        }

        @Test void hudMovesLeftOnANarrowScreen() {
            wear(belt(pet(PET_COW, 0)));
            game.tick();
            game.width = 300;
            // At width 300 the first HUD mark moves from beside the hotbar to x 6, y 201.
            assertEquals(List.of(6, 201), List.of(game.frame(0, 0).texts.get(0).x(), game.frame(0, 0).texts.get(0).y()));
        }

        @Test void actionCodecRoundTrips() {
            for (int code = 0; code < 4; code++) {
                var buffer = new FriendlyByteBuf();
                BeltAction.CODEC.encode(buffer, new BeltAction(code));
                // Each code from 0 to 3 fits in one byte and decodes to an equal action.
                assertEquals(1, buffer.readableBytes());
                assertEquals(new BeltAction(code), BeltAction.CODEC.decode(buffer));
            }
        }

        @Test void rendererWidensForLegArmourAndSkipsSpectatorsAndOtherModels() {
            wear(belt());
            game.tick();
            var wearer = game.client;
            float plain = game.renderPlayer(wearer).cubes.get(0).corners()[0].x;
            wearer.getInventory().armor.set(1, new ItemStack(Items.IRON_LEGGINGS));
            // Leggings widen the belt across by the same 1.2 factor as a chestplate.
            assertEquals(1.2F * plain, game.renderPlayer(wearer).cubes.get(0).corners()[0].x, 1e-5);
            var renderer = CuriosRendererRegistry.getRenderer(PetBelt.BELT.get()).orElseThrow();
            var buffers = new MultiBufferSource.BufferSource();
            // Rendering onto a model that is not a player model draws nothing; this is checked
            // below together with the spectator case.
            renderer.render(belt(), new SlotContext("belt", wearer, 0, false, true), new com.mojang.blaze3d.vertex.PoseStack(), () -> new EntityModel<Player>() { }, buffers, 0, 0, 0, 0, 0, 0, 0);
            wearer.setSpectator(true);
            assertTrue(buffers.cubes.isEmpty() && game.renderPlayer(wearer).cubes.isEmpty());
        }
    }
}
