// Stand-in for Minecraft's command block screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;

public abstract class AbstractCommandBlockEditScreen extends Screen {
    protected EditBox commandEdit;
    public void init() { commandEdit = new EditBox(); addRenderableWidget(commandEdit); }
    /** Types a command, presses the buttons and answers the field's text. */
    public String typeAndPress(String command) { commandEdit.setValue(command); for (Object widget : renderables) if (widget instanceof Button button) button.onPress().onPress(button); return commandEdit.getValue(); }
}
