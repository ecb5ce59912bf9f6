// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class Screen {
    public final List<GuiEventListener> renderables = new ArrayList<>();
    /**
     * Adds only to renderables and returns nothing, unlike Minecraft, which also registers the
     * widget as a child and returns it.
     */
    protected void addRenderableWidget(GuiEventListener widget) { renderables.add(widget); }
}
