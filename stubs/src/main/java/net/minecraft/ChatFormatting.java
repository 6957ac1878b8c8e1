// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only four colours here; the game's enum has many more formats.
     */
    GOLD(0xFFAA00), GRAY(0xAAAAAA), RED(0xFF5555), WHITE(0xFFFFFF);

    public final int color;

    ChatFormatting(int color) { this.color = color; }
}
