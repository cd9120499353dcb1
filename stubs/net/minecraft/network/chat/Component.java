// Stand-in for Minecraft's Component: a piece of chat text.
package net.minecraft.network.chat;

import java.util.ArrayList;

public interface Component {

    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new ArrayList<>(), null);
    }

    static MutableComponent empty() {
        return literal("");
    }

    /**
     * Minecraft accepts any Objects as arguments; this stub takes only Components.
     */
    static MutableComponent translatable(String key, Component... args) {
        return new MutableComponent(key, args, new ArrayList<>(), null);
    }
}
