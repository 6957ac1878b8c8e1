// Stand-in for Inventory Pets' Cow pet: eats wheat.
package com.inventorypets.pets;

import com.inventorypets.config.InventoryPetsConfig;

public class petCow extends PetItem {
    public petCow() { super(InventoryPetsConfig.foodCow); }
}
