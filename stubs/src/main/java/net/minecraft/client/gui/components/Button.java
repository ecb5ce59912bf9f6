// Stand-in for Minecraft's button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress onPress, int x, int y) implements GuiEventListener {
    public interface OnPress { void onPress(Button button); }
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress, 0, 0); }
    /**
     * Width and height are dropped here, unlike Minecraft, where bounds also sets the button's
     * size.
     */
    public Button bounds(int x, int y, int width, int height) { return new Button(message, onPress, x, y); } public Button build() { return this; }
}
