/*
 * Checks that pressing the Switch button rewrites relative coordinates into absolute ones from the
 * block's position and back. It also checks that the button appears only on a placed command
 * block's screen.
 */
package net.mcreator.relativecommands;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.CommandBlockEntity;

public class RelativeCommandsTest {
    AbstractCommandBlockEditScreen screen = new CommandBlockEditScreen(new CommandBlockEntity(new BlockPos(10, 64, -5))), minecart = new MinecartCommandBlockEditScreen();
    public void testSwitchButtonOnCommandBlocksOnly() {
        // Index 1 is the button because init adds the edit box first. The minecart screen must
        // hold only its edit box. These asserts run only when the JVM is started with -ea.
        screen.init(); minecart.init(); Button button = (Button) screen.renderables.get(1); assert button.message().text().equals("Switch") && button.x() == 354 && button.y() == 50 && minecart.renderables.size() == 1;
    }
    public void testSwitchForTheBlockPosition() {
        // From block 10, 64, -5, ~0.5 becomes 10.5 and ~-2 becomes -7; the reverse press gives 11
        // → ~1 and -7.5 → ~-2.5.
        screen.init(); assert screen.typeAndPress("tp ~0.5 ~ ~-2 ~1 ~-").equals("tp 10.5 64 -7 11 ~-") && screen.typeAndPress("tp 11 64 -7.5 90").equals("tp ~1 ~ ~-2.5 90");
        // With no block entity, a press leaves the command unchanged.
        screen = new CommandBlockEditScreen(null); screen.init(); assert screen.typeAndPress("tp ~1 ~ 7").equals("tp ~1 ~ 7");
    }
}
