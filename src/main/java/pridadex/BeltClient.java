/*
 * Sets up the client side of the belt. Mod-bus handlers register the key mappings, the belt menu
 * screen, the renderer's layer definition and the Curios renderer. The nested Ticks class runs on
 * the game bus: each tick it turns queued key presses into BeltAction packets, and each frame it
 * draws the equipped belt's three pet slots with their food status. Ticks reads the static
 * KeyMapping fields declared here.
 */
package pridadex;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Registration and setup events fire on the mod bus; the nested Ticks class uses the default game
 * bus for tick and render events.
 */
@EventBusSubscriber(modid = "pridadex", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class BeltClient {

    /**
     * Defaults to the B key and sends action code 3.
     */
    public static final KeyMapping OPEN = new KeyMapping(
            "key.pridadex.open",
            GLFW.GLFW_KEY_B,
            "key.categories.pridadex"
    );

    /**
     * The three mappings start unbound. The mapping at index i sends action code i, which matches
     * pet slot i.
     */
    public static final KeyMapping[] PETS = {
            new KeyMapping("key.pridadex.pet1", InputConstants.UNKNOWN.getValue(), "key.categories.pridadex"),
            new KeyMapping("key.pridadex.pet2", InputConstants.UNKNOWN.getValue(), "key.categories.pridadex"),
            new KeyMapping("key.pridadex.pet3", InputConstants.UNKNOWN.getValue(), "key.categories.pridadex")
    };

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(OPEN);
        for (KeyMapping pet : PETS) {
            event.register(pet);
        }
    }

    @SubscribeEvent
    public static void screens(RegisterMenuScreensEvent event) {
        event.register(PetBelt.MENU.get(), BeltScreen::new);
    }

    @SubscribeEvent
    public static void layers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(BeltRenderer.LAYER, BeltRenderer::createLayer);
    }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        // enqueueWork defers the Curios registration to the main thread, after the parallel setup
        // dispatch has finished.
        event.enqueueWork(() -> CuriosRendererRegistry.register(PetBelt.BELT.get(), BeltRenderer::new));
    }

    @EventBusSubscriber(modid = "pridadex", value = Dist.CLIENT)
    public static class Ticks {

        @SubscribeEvent
        public static void tick(ClientTickEvent.Post event) {
            Minecraft minecraft = Minecraft.getInstance();
            // Nothing is sent before a world is joined or while any screen is open.
            if (minecraft.player == null || minecraft.screen != null) {
                return;
            }

            // The loop drains every queued click, so two presses within one tick send two packets.
            while (OPEN.consumeClick()) {
                PacketDistributor.sendToServer(new BeltAction(3));
            }
            // The loop index doubles as the action code, 0 to 2.
            for (int slot = 0; slot < 3; slot++) {
                while (PETS[slot].consumeClick()) {
                    PacketDistributor.sendToServer(new BeltAction(slot));
                }
            }
        }

        @SubscribeEvent
        public static void hud(RenderGuiEvent.Post event) {
            Minecraft minecraft = Minecraft.getInstance();
            // The HUD is skipped when the GUI is hidden, when a screen is open, or when the
            // showPetHud option is off.
            if (minecraft.player == null || minecraft.options.hideGui || minecraft.screen != null || !BeltClientConfig.HUD.get()) {
                return;
            }

            // An empty result means no belt is equipped, so nothing is drawn.
            ItemStack belt = BeltRuntime.find(minecraft.player);
            if (belt.isEmpty()) {
                return;
            }

            NonNullList<ItemStack> items = BeltData.load(belt);
            GuiGraphics graphics = event.getGuiGraphics();
            // The vanilla hotbar is 182 px wide and centred, so an offset of 98 px from the centre
            // starts the boxes 7 px past its right end.
            int x = graphics.guiWidth() / 2 + 98;
            int y = graphics.guiHeight() - 26;
            // The three boxes span 2*25+23 = 73 px. For example, with a 320 px GUI width x is 258
            // and 258+75 = 333 > 320, so the HUD moves to the left edge, higher up.
            if (x + 75 > graphics.guiWidth()) {
                x = 4;
                y = graphics.guiHeight() - 55;
            }
            for (int slot = 0; slot < 3; slot++) {
                // A 25 px pitch gives each 23 px box a 2 px gap.
                int slotX = x + slot * 25;
                ItemStack pet = items.get(slot);
                // Draws a translucent dark background; 0xc0 is the alpha byte of the ARGB colour.
                graphics.fill(slotX, y, slotX + 23, y + 24, 0xc0191719);
                graphics.renderItem(pet, slotX + 3, y + 1);
                int food = BeltStatus.reserve(pet, items);
                // The checks run in order: an empty slot shows "-", a hungry pet shows "!"
                // whatever its reserve, a negative reserve shows "-", and anything else shows the
                // reserve count.
                String text = pet.isEmpty() ? "-" : BeltStatus.hungry(pet) ? "!" : food < 0 ? "-" : String.valueOf(food);
                graphics.drawString(minecraft.font, text, slotX + 2, y + 16, BeltStatus.color(pet, items), false);
            }
        }
    }
}
