package com.milevel.itemdisplay.chat;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Does the actual work of turning a chat message containing [item]/[offhand]/
 * etc. into a decorated chat line everyone sees.
 *
 * The line is rebuilt as translatable("chat.type.text", sender, decorated)
 * and sent as a system message rather than as the original player chat message.
 */
public final class ChatRewriter {

    // Each [token] fetches one ItemStack from the sender's equipment; tokens
    // beyond this count are left as plain text.
    private static final int MAX_TOKENS_PER_MESSAGE = 6;

    /** Token name -> the equipment slot it refers to. */
    private static final Map<String, EquipmentSlot> TOKENS = Map.of(
            "item", EquipmentSlot.MAINHAND,
            "offhand", EquipmentSlot.OFFHAND,
            "helmet", EquipmentSlot.HEAD,
            "chest", EquipmentSlot.CHEST,
            "legs", EquipmentSlot.LEGS,
            "boots", EquipmentSlot.FEET
    );

    /**
     * The keys are plain letters, so they need no regex quoting. Their order in the alternation
     * doesn't matter because each is wrapped in literal brackets.
     */
    private static final Pattern TOKEN_PATTERN =
            Pattern.compile("\\[(" + String.join("|", TOKENS.keySet()) + ")\\]");

    private ChatRewriter() {
    }

    /** True if {@code content} contains at least one recognized token. */
    public static boolean containsToken(String content) {
        return TOKEN_PATTERN.matcher(content).find();
    }

    /** The full list of supported tokens, for logging on startup. */
    public static String supportedTokensDisplay() {
        // The tokens are sorted because Map.of gives no fixed iteration order.
        return TOKENS.keySet().stream()
                .sorted()
                .map(t -> "[" + t + "]")
                .collect(Collectors.joining(", "));
    }

    /**
     * Broadcasts {@code content} to everyone, with recognized tokens replaced
     * by item names, attributed (visually) to {@code sender}.
     */
    public static void broadcastDecorated(String content, ServerPlayer sender) {
        // chat.type.text renders the line in the usual "<name> message" form.
        Component line = Component.translatable("chat.type.text",
                sender.getDisplayName(),
                decorate(content, sender));

        // every dimension's players, not just the sender's
        MinecraftServer server = sender.level().getServer();
        // false sends it as a chat line rather than an action-bar overlay.
        server.getPlayerList().broadcastSystemMessage(line, false);
    }

    private static MutableComponent decorate(String content, ServerPlayer sender) {
        Matcher matcher = TOKEN_PATTERN.matcher(content);
        MutableComponent out = Component.empty();
        int cursor = 0;
        int replaced = 0;

        // After six replacements the cursor stops, so a seventh token onward ends up in the tail
        // literal unchanged.
        while (replaced < MAX_TOKENS_PER_MESSAGE && matcher.find()) {
            // Skips empty literals when a token opens the message or two tokens are adjacent.
            if (matcher.start() > cursor) {
                out.append(Component.literal(content.substring(cursor, matcher.start())));
            }

            // This lookup is never null, since the pattern only matches map keys.
            ItemStack stack = sender.getItemBySlot(TOKENS.get(matcher.group(1)));
            out.append(itemSpan(stack));

            cursor = matcher.end();
            replaced++;
        }

        // When the message ends with a replaced token, nothing is appended here.
        if (cursor < content.length()) {
            out.append(Component.literal(content.substring(cursor)));
        }
        return out;
    }

    /**
     * A span showing an item's display name, or a gray "(nothing)" for an empty slot.
     */
    private static Component itemSpan(ItemStack stack) {
        if (stack.isEmpty()) {
            return Component.literal("(nothing)").withStyle(ChatFormatting.GRAY);
        }
        return stack.getDisplayName();
    }
}
