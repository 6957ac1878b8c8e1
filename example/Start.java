import static com.inventorypets.InventoryPets.*;

import host.Game;
import host.Loader;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import pridadex.BeltClient;
import pridadex.BeltData;
import pridadex.PetBelt;

/** One short session: the mod is started as the loader does, then a player fills, wears and uses a belt. */
public class Start {
    public static void main(String[] args) {
        Game game = Game.start();
        var item = BuiltInRegistries.ITEM;
        System.out.println("Registered: " + item.getKey(PetBelt.BELT.get()) + ", menu " + BuiltInRegistries.MENU.getKey(PetBelt.MENU.get())
                + "; old id gives " + item.get(ResourceLocation.parse("crazyantarchy_petbelt:inventory_pet_belt")));
        Loader.TABS.forEach((tab, items) -> { if (!items.isEmpty()) System.out.println("Creative tab " + tab + ": " + items); });
        game.minecraft.options.keyMappings.forEach(key -> System.out.println("Key " + key.getName() + ": " + key.getTranslatedKeyMessage()));

        var player = game.server;
        var inventory = player.getInventory();
        ItemStack belt = new ItemStack(PetBelt.BELT.get());
        ItemStack cow = new ItemStack(PET_COW);
        cow.setDamageValue(cow.getMaxDamage());
        inventory.setItem(0, belt);
        inventory.setItem(1, cow);
        inventory.setItem(2, new ItemStack(PET_PIG));
        inventory.setItem(3, new ItemStack(Items.WHEAT, 8));
        inventory.setItem(4, new ItemStack(Items.CARROT, 4));
        inventory.setItem(5, new ItemStack(Items.TORCH));
        game.use();
        for (int slot = 1; slot <= 5; slot++) player.containerMenu.clicked(39 + slot, 0, ClickType.QUICK_MOVE, player);
        System.out.println("Belt after shift-clicks: " + BeltData.load(belt) + "; left in hand slot 5: " + inventory.getItem(5));
        game.closeScreen();
        inventory.setItem(0, ItemStack.EMPTY);
        System.out.println("Equipped in the belt slot: " + game.curios(player).equip("belt", 0, belt));

        int ticks = 0;
        while (BeltData.load(belt).get(0).getDamageValue() > 0) { game.tick(); ticks++; }
        System.out.println("The cow ate after " + ticks + " tick(s): " + BeltData.load(belt));

        game.press(66);
        game.tick();
        GuiGraphics screen = game.frame(110, 80);
        System.out.println("B opened " + game.minecraft.screen.getClass().getSimpleName() + ": " + screen.texts.stream().map(GuiGraphics.Text::text).toList());
        System.out.println("Pet tooltip: " + screen.tooltips);
        game.closeScreen();

        BeltClient.PETS[0].setKey(82);
        game.press(82);
        game.tick();
        System.out.println("Pet key 1 (" + BeltClient.PETS[0].getTranslatedKeyMessage() + ") used the cow: damage " + BeltData.load(belt).get(0).getDamageValue());

        System.out.println("HUD: " + game.frame(0, 0).texts);
        System.out.println("Tooltip: " + belt.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL));
        System.out.println("Player model: " + game.renderPlayer(game.client).cubes.size() + " belt cubes, " + span(game));
        game.client.getInventory().armor.set(2, new ItemStack(Items.IRON_CHESTPLATE));
        System.out.println("With armour: " + span(game));
    }

    static String span(Game game) {
        float x = 0, z = 0;
        for (var cube : game.renderPlayer(game.client).cubes) for (var corner : cube.corners()) { x = Math.max(x, Math.abs(corner.x)); z = Math.max(z, Math.abs(corner.z)); }
        return String.format("%.3f wide, %.3f deep", 2 * x, 2 * z);
    }
}
