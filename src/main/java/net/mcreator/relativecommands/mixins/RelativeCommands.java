/*
 * Adds a Switch button to the command block edit screen that rewrites the command between relative
 * (~) and absolute coordinates. Once the screen's init finishes, the button is placed to the right
 * of the command box and registered with the screen. Its click handler reads the box, picks a
 * direction by whether a tilde is present, and writes the result back. Both conversions take the
 * block position from getPos and return the text unchanged when it is unavailable.
 */
package net.mcreator.relativecommands.mixins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractCommandBlockEditScreen;
import net.minecraft.client.gui.screens.inventory.MinecartCommandBlockEditScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractCommandBlockEditScreen.class) public abstract class RelativeCommands {
    /**
     * RELATIVE_PATTERN takes a tilde with an optional signed offset, such as "~", "~-2", "~.5" or
     * "~3.", where an empty group means zero. ABSOLUTE_PATTERN takes signed numbers like "12",
     * "-5" or "3.25", but not ".5".
     */
    @Shadow protected EditBox commandEdit; private static final Pattern RELATIVE_PATTERN = Pattern.compile("^~(-?\\d*\\.?\\d+|-?\\d+\\.|)$"); private static final Pattern ABSOLUTE_PATTERN = Pattern.compile("^-?\\d+\\.?\\d*$");
    @Inject(method = "init", at = @At("TAIL"))
    private void addRelativeButton(CallbackInfo ci) {
        // Minecart command block screens get no button. The cast to Object is needed because the
        // mixin class is unrelated to that screen type at compile time.
        if ((Object)this instanceof MinecartCommandBlockEditScreen) return;
        Button btn = Button.builder(Component.literal("Switch"), b -> {
            // Any tilde in the text, even outside coordinates, sends the whole command to
            // toAbsolute; otherwise toRelative runs.
            String current = commandEdit.getValue(); boolean isRelative = current.contains("~"); commandEdit.setValue(isRelative ? toAbsolute(current) : toRelative(current));
        }).bounds(commandEdit.getX() + commandEdit.getWidth() + 4, commandEdit.getY(), 50, 20).build();
        // Register the button via Screen#addRenderableWidget, falling back to adding it to the screen's widget lists directly
        try { try { Method m = Screen.class.getDeclaredMethod("addRenderableWidget", GuiEventListener.class); m.setAccessible(true); m.invoke(this, btn); } catch (Exception e) { addToListField("children", btn); addToListField("renderables", btn); addToListField("narratables", btn); } } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Looks for the field on each superclass in turn, starting with the runtime class's direct
     * superclass. At the top of the hierarchy, getSuperclass yields null, the exception ends the
     * walk, and Screen's own field is tried last. The contains check keeps the button from being
     * added to a list twice.
     */
    private void addToListField(String fieldName, Object btn) { Class<?> c = this.getClass(); while (c != null) { try { Field f = c.getSuperclass().getDeclaredField(fieldName); f.setAccessible(true); java.util.List list = (java.util.List) f.get(this); if (!list.contains(btn)) list.add(btn); return; } catch (Exception ignored) { c = c.getSuperclass(); } } try { Field f = Screen.class.getDeclaredField(fieldName); f.setAccessible(true); java.util.List list = (java.util.List) f.get(this); if (!list.contains(btn)) list.add(btn); } catch (Exception e) {} }
    /**
     * Reads autoCommandBlock as declared on the runtime class itself and calls its getBlockPos
     * reflectively; any failure or a null field gives null.
     */
    private BlockPos getPos() { try { Field f = this.getClass().getDeclaredField("autoCommandBlock"); f.setAccessible(true); Object be = f.get(this); if (be == null) return null; return (BlockPos) be.getClass().getMethod("getBlockPos").invoke(be); } catch (Exception e) { return null; } }
    private String toAbsolute(String cmd) { BlockPos pos = getPos(); if (pos == null) return cmd; String[] tokens = cmd.split(" "); StringBuilder out = new StringBuilder(); int axis = 0; for (String tok : tokens) { Matcher m = RELATIVE_PATTERN.matcher(tok); if (m.matches()) { String offStr = m.group(1); double off = offStr.isEmpty() ? 0 : Double.parseDouble(offStr); int base = axis == 0 ? pos.getX() : axis == 1 ? pos.getY() : pos.getZ(); double abs = base + off; out.append(abs == (int)abs ? String.valueOf((int)abs) : String.valueOf(abs)); axis = (axis + 1) % 3; } else { out.append(tok); } out.append(" "); } return out.toString().trim(); }
    /**
     * Three plain numbers in a row count as the next coordinates. A zero difference becomes a bare
     * "~", so "70" at y=64 gives "~6".
     */
    private String toRelative(String cmd) { BlockPos pos = getPos(); if (pos == null) return cmd; String[] tokens = cmd.split(" "); StringBuilder out = new StringBuilder(); int axis = 0; for (int i = 0; i < tokens.length; i++) { String tok = tokens[i]; Matcher m = ABSOLUTE_PATTERN.matcher(tok); if (m.matches() && (axis > 0 || i + 2 < tokens.length && ABSOLUTE_PATTERN.matcher(tokens[i + 1]).matches() && ABSOLUTE_PATTERN.matcher(tokens[i + 2]).matches())) { try { double abs = Double.parseDouble(tok); int base = axis == 0 ? pos.getX() : axis == 1 ? pos.getY() : pos.getZ(); double rel = abs - base; String relStr = rel == 0 ? "~" : "~" + (rel == (int)rel ? String.valueOf((int)rel) : String.valueOf(rel)); out.append(relStr); axis = (axis + 1) % 3; } catch (NumberFormatException e) { out.append(tok); } } else { out.append(tok); } out.append(" "); } return out.toString().trim(); }
}
