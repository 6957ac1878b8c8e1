/*
 * Drives client-side work end to end, with each test on a fresh game: key presses handled on tick,
 * the belt screen with its texts and tooltips, pet ability keys, the HUD beside the hotbar, and
 * the belt model drawn on the player. Each test builds items with the inherited helpers, presses
 * keys or draws frames at a mouse position. It then checks the drawn texts, tooltips, menus or
 * rendered cubes.
 */
package pridadex;

import static com.inventorypets.InventoryPets.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The jobs that run on the client, each from its start. */
class ClientTest extends InGame {
    static List<String> texts(GuiGraphics graphics) { return graphics.texts.stream().map(GuiGraphics.Text::text).toList(); }

    /**
     * Returns the largest absolute x or z over all corners. That is the half-extent from the
     * origin, not the full width, and it stays 0 when there are no cubes.
     */
    static float width(Iterable<net.minecraft.client.renderer.MultiBufferSource.BufferSource.Cube> cubes, boolean x) {
        float max = 0;
        for (var cube : cubes) for (var corner : cube.corners()) max = Math.max(max, Math.abs(x ? corner.x : corner.z));
        return max;
    }

    @Test
    void theBKeyOpensTheWornBeltUnlessAScreenIsOpen() {
        game.press(66);
        game.tick();
        assertNull(player.containerMenu, "no worn belt");
        wear(belt(pet(PET_COW, 0)));
        player.getInventory().setItem(0, belt());
        game.use();
        var handMenu = player.containerMenu;
        // A press while the hand-opened menu is showing must not replace that menu.
        game.press(66);
        game.tick();
        assertSame(handMenu, player.containerMenu, "a screen is open");
        game.closeScreen();
        // No new press here. The test expects the press made while the hand menu was open to be
        // acted on now that no screen is open.
        game.tick();
        var menu = assertInstanceOf(BeltMenu.class, game.client.containerMenu);
        assertTrue(menu.isEquipped());
        assertTrue(menu.slots.get(0).getItem().is(PET_COW));
        assertInstanceOf(BeltScreen.class, game.minecraft.screen);
    }

    @Test
    void beltScreenShowsPetsAndTheirTooltip() {
        player.getInventory().setItem(0, belt(pet(PET_COW, 0), pet(PET_CHICKEN, 20), pet(PET_SQUID, 0), new ItemStack(Items.WHEAT, 7)));
        game.use();
        var graphics = game.frame(110, 80);
        // Names are cut short: "Chicken Pet" shows as "Chicken Pe". The squid has no favourite
        // food and shows "Food: --".
        assertTrue(texts(graphics).containsAll(List.of("Inventory Pet Belt", "Equip to activate", "PET 1", "Cow Pet", "PET 2", "Chicken Pe", "Hungry", "Food: --")));
        // The cow's count of stored wheat, drawn in the value RulesTest gives a fed pet with its
        // food stored.
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("Food: 7", 92 + 14, 5 + 77, 0xFF8ED8A0)));
        assertEquals(List.of("Cow Pet", "Fed", "Favorite food: Wheat", "Reserve counts favorite food in the belt.", "Ability key: Not bound"),
                graphics.tooltips.get(0).stream().map(Component::getString).toList());
        // 156 to the right lands on the squid, the only pet here with no favourite food.
        assertEquals("No configured favorite food", game.frame(110 + 156, 80).tooltips.get(0).get(2).getString());
    }

    @Test
    void petKeySendsTheActionOnceBound() {
        ItemStack belt = wear(belt(pet(PET_COW, 0)));
        // PETS is static and outlives each test's game, so the binding is undone in finally.
        BeltClient.PETS[0].setKey(82);
        try {
            game.press(82);
            game.tick();
        } finally {
            BeltClient.PETS[0].setKey(-1);
        }
        // One use of the cow adds one damage.
        assertEquals(1, BeltData.load(belt).get(0).getDamageValue());
    }

    @Test
    void hudShowsEachPetBesideTheHotbar() throws Exception {
        wear(belt(pet(PET_COW, 20), pet(PET_PIG, 0), pet(PET_SQUID, 0), new ItemStack(Items.CARROT, 3)));
        game.tick();
        var graphics = game.frame(0, 0);
        // One mark per pet, 25 apart on row 230. The hungry cow gets "!" in the hungry value, the
        // pig shows its three stored carrots, and the squid with no food gets "-".
        assertEquals(List.of(new GuiGraphics.Text("!", 313, 230, 0xFFFF7868), new GuiGraphics.Text("3", 338, 230, 0xFF8ED8A0), new GuiGraphics.Text("-", 363, 230, 0xFF8ED8A0)), graphics.texts);
        assertEquals(3, graphics.items.size());
        Path config = Path.of("config", "pridadex-client.toml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "showPetHud = false\n");
        try {
            assertTrue(game.frame(0, 0).texts.isEmpty(), "hidden by the client config file");
        } finally {
            // Deleting the file does not undo the value already loaded, so HUD is also set back
            // for later tests.
            Files.delete(config);
            BeltClientConfig.HUD.set(true);
        }
        game.minecraft.options.hideGui = true;
        assertTrue(game.frame(0, 0).texts.isEmpty());
        game.minecraft.options.hideGui = false;
        player.getInventory().setItem(0, belt());
        game.use();
        // Only row 230 is checked, because the open screen draws texts of its own.
        assertTrue(game.frame(0, 0).texts.stream().noneMatch(text -> text.y() == 230), "a screen is open");
        game.closeScreen();
        game.curios(player).unequip("belt", 0);
        game.tick();
        assertTrue(game.frame(0, 0).texts.isEmpty(), "no worn belt");
    }

    @Test
    void beltIsDrawnOnTheBodyWiderOverArmour() {
        wear(belt());
        game.tick();
        Player wearer = game.client;
        var plain = game.renderPlayer(wearer).cubes;
        assertEquals(27, plain.size());
        // The half-width in model units: 4.45 of the 16 per block.
        assertEquals(4.45F / 16, width(plain, true), 1e-5);
        assertEquals("pridadex:textures/entity/inventory_pet_belt.png", plain.get(0).type().texture().toString());
        wearer.getInventory().armor.set(2, new ItemStack(Items.IRON_CHESTPLATE));
        var armoured = game.renderPlayer(wearer).cubes;
        // A chestplate widens the belt 1.2 times across and 1.4 times in depth.
        assertEquals(1.2F, width(armoured, true) / width(plain, true), 1e-4);
        assertEquals(1.4F, width(armoured, false) / width(plain, false), 1e-4);
        game.model.body.xRot = 0.5F;
        // Tilting the body moves the belt with it.
        assertNotEquals(armoured.get(0).corners()[0], game.renderPlayer(wearer).cubes.get(0).corners()[0], "follows the body");
        wearer.setInvisible(true);
        assertTrue(game.renderPlayer(wearer).cubes.isEmpty());
    }
}
