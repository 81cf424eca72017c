// Forge stand-in.
package net.minecraftforge.client.gui.overlay;
public enum VanillaGuiOverlay {
    HOTBAR;
    /**
     * Returns the constant itself; in Forge it gives a separate overlay object.
     */
    public VanillaGuiOverlay type() { return this; }
}
