// Stand-in for Minecraft's text field.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;

public class EditBox implements GuiEventListener {
    private String value = "";
    /**
     * The position and width are fixed, unlike Minecraft, where the constructor sets them.
     */
    public int getX() { return 50; } public int getY() { return 50; } public int getWidth() { return 300; }
    public String getValue() { return value; } public void setValue(String value) { this.value = value; }
}
