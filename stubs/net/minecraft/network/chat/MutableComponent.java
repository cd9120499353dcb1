// Stand-in for Minecraft's MutableComponent: a literal, or a translation key with its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;

/** A literal has no {@code args}; chat.type.text is the one translation key known. */
public record MutableComponent(String text, Component[] args, List<Component> siblings, ChatFormatting style)
        implements Component {

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        return new MutableComponent(text, args, siblings, style);
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(args == null ? text
                : String.format(text.equals("chat.type.text") ? "<%s> %s" : text,
                        Arrays.stream(args).map(Component::getString).toArray()));
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }
}
