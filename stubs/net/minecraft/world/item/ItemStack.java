// Stand-in for Minecraft's ItemStack: a named item, or EMPTY.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(String name) {

    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean isEmpty() {
        return name == null;
    }

    public Component getDisplayName() {
        return Component.literal(name);
    }
}
