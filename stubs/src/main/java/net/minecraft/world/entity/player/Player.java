// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    public BlockHitResult lookingAt;
    private boolean spectator;
    private int menuId;

    public Player(Level level) { super(level); }

    public Inventory getInventory() { return inventory; }
    public void setSpectator(boolean spectator) { this.spectator = spectator; }
    @Override public boolean isSpectator() { return spectator; }

    @Override public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : slot == EquipmentSlot.OFFHAND ? inventory.offhand.get(0) : inventory.armor.get(slot.armor);
    }

    /**
     * The preset lookingAt hit is returned when within range, and a miss otherwise; Minecraft's
     * pick traces a ray through the level instead.
     */
    public HitResult pick(double distance, float partialTick, boolean fluids) { return lookingAt != null && lookingAt.distance <= distance ? lookingAt : BlockHitResult.miss(); }

    public OptionalInt openMenu(MenuProvider provider) {
        if (level().isClientSide) return OptionalInt.empty();
        if (containerMenu != null) closeContainer();
        containerMenu = provider.createMenu(++menuId, inventory, this);
        level().menuOpened.accept(this, provider.getDisplayName());
        return OptionalInt.of(menuId);
    }

    public void closeContainer() {
        if (containerMenu == null) return;
        containerMenu.removed(this);
        containerMenu = null;
        level().menuClosed.accept(this);
    }
}
