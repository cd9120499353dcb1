package com.milevel.itemdisplay;

import com.milevel.itemdisplay.chat.ChatRewriter;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server-side mod that lets players show items in chat with [item], [offhand],
 * and [helmet]/[chest]/[legs]/[boots] tokens.
 *
 * All the actual logic lives in the {@code chat} package; this class just wires
 * it into Fabric's server chat event and logs what's active at startup.
 */
public class ItemDisplay implements ModInitializer {

	public static final String MOD_ID = "itemdisplay";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Returning false cancels the vanilla broadcast, so this must only happen after the
		// decorated copy has been sent.
		ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, params) -> {
			// The token search and rewrite work on the text the player typed.
			String content = message.signedContent();
			if (!ChatRewriter.containsToken(content)) {
				return true; // no tokens: leave vanilla chat untouched
			}
			// This sends the decorated line to every player before the original is cancelled
			// below.
			ChatRewriter.broadcastDecorated(content, sender);
			return false; // suppress the original message; everyone got the decorated one instead
		});

		LOGGER.info("[{}] chat tokens active: {}", MOD_ID, ChatRewriter.supportedTokensDisplay());
	}
}
