// Stand-in for Minecraft's PlayerChatMessage: the text a player typed.
package net.minecraft.network.chat;

public record PlayerChatMessage(String signedContent) {
}
