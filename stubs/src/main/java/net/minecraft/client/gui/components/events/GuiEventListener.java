// Stand-in for Minecraft's widget type.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {}
