// Stand-in for Inventory Pets' main class.
package com.inventorypets;

import java.util.List;
import com.inventorypets.events.*;
import com.inventorypets.pets.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class InventoryPets {
    public static final Item PET_COW = register("pet_cow", new petCow()), PET_PIG = register("pet_pig", new petPig()),
            PET_CHICKEN = register("pet_chicken", new petChicken()), PET_SQUID = register("pet_squid", new petSquid()),
            PET_FOOD = register("pet_food", new Item(new Item.Properties()));
    public static final List<Class<?>> HANDLERS = List.of(CobbleDirtAchieveHandler.class, DeathSaveHandler.class,
            EventExplosionProtection.class, HarvestHandler.class, InstaShotHandler.class, InvisibleHandler.class,
            ItemEntityEvents.class, KnockbackAttackHandler.class, LifeSaveAttackHandler.class, LifestealAttackHandler.class,
            LootHandler.class, PlayerTickHandler.class, PufferfishAttackHandler.class, SunPetSpawnHandler.class, WallDamageHandler.class);

    private static Item register(String name, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("inventorypets", name), item); }
}
