// Stand-in for Minecraft's command block screen, and the start.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.CommandBlockEntity;

public class CommandBlockEditScreen extends AbstractCommandBlockEditScreen {
    private CommandBlockEntity autoCommandBlock;
    public CommandBlockEditScreen(CommandBlockEntity autoCommandBlock) { this.autoCommandBlock = autoCommandBlock; }
    /** Opens a command block's screen at X Y Z, prints its button, then what a press makes of each COMMAND. */
    public static void main(String[] args) {
        CommandBlockEditScreen screen = new CommandBlockEditScreen(new CommandBlockEntity(new BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])))); screen.init();
        Button button = (Button) screen.renderables.get(1); System.out.println(button.message().text() + " at " + button.x() + ", " + button.y());
        for (int i = 3; i < args.length; i++) System.out.println(args[i] + " -> " + screen.typeAndPress(args[i]));
    }
}
