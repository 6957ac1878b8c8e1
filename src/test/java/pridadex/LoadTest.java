/*
 * Checks what starting the mod leaves behind: the belt item under both ids, its menu, creative
 * tab, network payload and client config. It also checks the open key and three pet keys, the
 * screen, the model layer and the Curios renderer, and that the mixin config is applied.
 */
package pridadex;

import static org.junit.jupiter.api.Assertions.*;

import com.inventorypets.helper.ItemHelper;
import host.Agent;
import host.Loader;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class LoadTest extends InGame {
    @Test
    void registersTheBeltItsMenuPayloadConfigAndClientParts() {
        var belt = BuiltInRegistries.ITEM.get(ResourceLocation.parse("pridadex:inventory_pet_belt"));
        assertSame(PetBelt.BELT.get(), belt);
        assertEquals(1, new ItemStack(belt).getMaxStackSize());
        assertSame(PetBelt.MENU.get(), BuiltInRegistries.MENU.get(ResourceLocation.parse("pridadex:belt")));
        assertSame(belt, BuiltInRegistries.ITEM.get(ResourceLocation.parse("crazyantarchy_petbelt:inventory_pet_belt")));
        // For every tab, the belt is listed exactly when the tab's path is tools_and_utilities.
        Loader.TABS.forEach((tab, items) -> assertEquals(tab.getPath().equals("tools_and_utilities"), items.stream().anyMatch(stack -> stack.is(belt)), tab::toString));
        assertEquals("1", PayloadRegistrar.TO_SERVER.get(BeltAction.TYPE.id()).version());
        assertSame(BeltClientConfig.SPEC, Loader.container.configs.get(ModConfig.Type.CLIENT));

        var keys = game.minecraft.options.keyMappings;
        assertEquals(List.of("key.pridadex.open", "key.pridadex.pet1", "key.pridadex.pet2", "key.pridadex.pet3"), keys.stream().map(key -> key.getName()).toList());
        // 66 is the B key that opens the belt; the three pet keys start unbound.
        assertEquals(List.of(66, -1, -1, -1), keys.stream().map(key -> key.getKey()).toList());
        assertTrue(keys.stream().allMatch(key -> key.getCategory().equals("key.categories.pridadex")));
        assertTrue(Loader.SCREENS.containsKey(PetBelt.MENU.get()));
        assertEquals("pridadex:belt#main", BeltRenderer.LAYER.toString());
        assertTrue(game.minecraft.getEntityModels().roots.containsKey(BeltRenderer.LAYER));
        assertInstanceOf(BeltRenderer.class, CuriosRendererRegistry.getRenderer(belt).orElseThrow());
    }

    @Test
    void appliesTheMixinConfig() {
        assertEquals(List.of("pridadex.mixins.json"), Agent.CONFIGS);
        // Inside an events scope, Inventory Pets' helper sees a hotbar of 12: the 9 real slots
        // plus the three belt pets. Outside the scope it reports 9 again.
        try (var scope = BeltRuntime.events()) {
            assertEquals(12, ItemHelper.getHotbarSize());
        }
        assertEquals(9, ItemHelper.getHotbarSize());
    }
}
