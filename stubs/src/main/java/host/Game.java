// Stand-in for the game itself.
package host;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public final class Game {
    public final Minecraft minecraft = Minecraft.getInstance();
    public final Level serverLevel = new Level(false);
    public final Level clientLevel = new Level(true);
    public final Player server = new Player(serverLevel);
    public final Player client = new Player(clientLevel);
    public final HumanoidModel<Player> model = new HumanoidModel<>();
    /**
     * A fixed GUI size, where the game derives the scaled width and height from its window.
     */
    public int width = 427;
    public int height = 240;

    public static Game start() {
        Loader.start();
        return new Game();
    }

    private Game() {
        minecraft.player = client;
        minecraft.serverPlayer = server;
        minecraft.screen = null;
        minecraft.options.hideGui = false;
        serverLevel.menuOpened = (player, title) -> openClient(title);
        serverLevel.menuClosed = player -> { client.containerMenu = null; minecraft.screen = null; };
    }

    public CuriosApi.Curios curios(Player player) { return CuriosApi.getCuriosInventory(player).orElseThrow(); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void openClient(Component title) {
        AbstractContainerMenu menu = server.containerMenu.getType().create(server.containerMenu.containerId, client.getInventory());
        client.containerMenu = menu;
        MenuScreens.ScreenConstructor factory = Loader.SCREENS.get(menu.getType());
        minecraft.screen = factory.create(menu, client.getInventory(), title);
        minecraft.screen.init(width, height);
        sync();
    }

    public void tick() {
        serverLevel.gameTime++;
        clientLevel.gameTime++;
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(server));
        curios(server).tick();
        if (server.containerMenu != null && !server.containerMenu.stillValid(server)) server.closeContainer();
        sync();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public void sync() {
        // Copies the server's curio slots, and the open menu's slots and data values, straight
        // onto the client objects, where the real game sends these to the client in network
        // packets.
        curios(server).slots.forEach((id, slots) -> {
            var mirror = curios(client).slots.computeIfAbsent(id, key -> new CuriosApi.Slots());
            mirror.grow(slots.getSlots() - mirror.getSlots());
            for (int i = 0; i < slots.getSlots(); i++) mirror.setStackInSlot(i, slots.getStackInSlot(i).copy());
        });
        AbstractContainerMenu from = server.containerMenu, to = client.containerMenu;
        if (from == null || to == null) return;
        for (int i = 0; i < from.slots.size(); i++) to.slots.get(i).set(from.slots.get(i).getItem().copy());
        for (int i = 0; i < from.dataSlots.size(); i++) to.dataSlots.get(i).set(from.dataSlots.get(i).get());
    }

    public void use() {
        var inventory = server.getInventory();
        var result = inventory.getSelected().getItem().use(serverLevel, server, InteractionHand.MAIN_HAND);
        inventory.setItem(inventory.selected, result.getObject());
    }

    public void press(int key) {
        for (KeyMapping mapping : minecraft.options.keyMappings) if (mapping.getKey() == key) mapping.click();
    }

    public void closeScreen() { server.closeContainer(); }

    public GuiGraphics frame(int mouseX, int mouseY) {
        var graphics = new GuiGraphics(width, height);
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        if (minecraft.screen != null) minecraft.screen.render(graphics, mouseX, mouseY, 0);
        return graphics;
    }

    public MultiBufferSource.BufferSource renderPlayer(Player player) {
        var buffers = new MultiBufferSource.BufferSource();
        if (NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player)).isCanceled()) return buffers;
        RenderLayerParent<Player, HumanoidModel<Player>> parent = () -> model;
        curios(player).slots.forEach((id, slots) -> {
            for (int i = 0; i < slots.getSlots(); i++) {
                var stack = slots.getStackInSlot(i);
                var context = curios(player).context(id, i);
                // Each curio renders with the fixed full-bright light 0xF000F0, a fresh PoseStack
                // and zero for every animation value, where the game passes the player's real
                // light, pose and limb motion.
                CuriosRendererRegistry.getRenderer(stack.getItem()).ifPresent(renderer -> renderer.render(stack, context, new PoseStack(), parent, buffers, 0xF000F0, 0, 0, 0, 0, 0, 0));
            }
        });
        return buffers;
    }
}
