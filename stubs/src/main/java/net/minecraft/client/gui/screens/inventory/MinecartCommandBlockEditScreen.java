// Stand-in for Minecraft's command block minecart screen.
package net.minecraft.client.gui.screens.inventory;

public class MinecartCommandBlockEditScreen extends AbstractCommandBlockEditScreen {}
