// Stand-in for Inventory Pets' Squid pet: it has no configured food.
package com.inventorypets.pets;

public class petSquid extends PetItem {
    public petSquid() { super(null); }
}
