/*
 * Registers the belt item and its menu type under the mod id, then wires the mod event bus: the
 * client config, an item id alias, a creative tab entry and a client-to-server payload. The static
 * deferred registers are filled when the class loads, but they only take effect once the
 * constructor attaches them to the bus. Each incoming BeltAction payload is handed to
 * BeltRuntime.action for the sending player on the server's main thread.
 */
package pridadex;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod(PetBelt.ID)
public class PetBelt {
    public static final String ID = "pridadex";
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
    /**
     * stacksTo(1) means a belt never stacks, so each belt sits in its own slot.
     */
    public static final DeferredItem<BeltItem> BELT = ITEMS.register("inventory_pet_belt", () -> new BeltItem(new Item.Properties().stacksTo(1)));
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ID);
    /**
     * This is the client-side factory. The extra buffer is ignored, and the menu gets
     * ItemStack.EMPTY in place of a belt stack.
     */
    public static final Supplier<MenuType<BeltMenu>> MENU = MENUS.register("belt", () -> IMenuTypeExtension.create((id, inventory, buffer) -> new BeltMenu(id, inventory, inventory.player, ItemStack.EMPTY)));

    public PetBelt(IEventBus bus, ModContainer container) {
        container.registerConfig(ModConfig.Type.CLIENT, BeltClientConfig.SPEC);
        // Both registers must be attached to the mod bus here. Without this their entries are
        // never registered, and BELT.get() or MENU.get() would fail.
        ITEMS.register(bus);
        MENUS.register(bus);

        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey().equals(Registries.ITEM)) {
                // The alias makes the inventory_pet_belt id under the other namespace resolve to
                // this mod's belt item.
                event.getRegistry().addAlias(ResourceLocation.parse("crazyantarchy_petbelt:inventory_pet_belt"), ResourceLocation.fromNamespaceAndPath(ID, "inventory_pet_belt"));
            }
        });

        bus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            // The belt is added only to the vanilla tools_and_utilities tab.
            if (event.getTabKey().location().equals(ResourceLocation.withDefaultNamespace("tools_and_utilities"))) event.accept(BELT.get());
        });

        // Protocol version "1" must match on both sides. enqueueWork moves the action onto the
        // main thread, because the payload handler itself may run off it.
        bus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1").playToServer(BeltAction.TYPE, BeltAction.CODEC, (action, ctx) -> ctx.enqueueWork(() -> BeltRuntime.action(ctx.player(), action.action()))));
    }
}
