// Stand-in for Fabric API's ServerMessageEvents: the chat event only.
package net.fabricmc.fabric.api.message.v1;

import java.util.ArrayList;

import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerPlayer;

public final class ServerMessageEvents {

    public static final Event ALLOW_CHAT_MESSAGE = new Event();

    public interface AllowChatMessage {
        /**
         * params is a bare Object here, where Fabric API passes the chat type parameters.
         */
        boolean allowChatMessage(PlayerChatMessage message, ServerPlayer sender, Object params);
    }

    /** Fired by ServerPlayer.chat. */
    public static final class Event extends ArrayList<AllowChatMessage> {

        public void register(AllowChatMessage callback) {
            add(callback);
        }
    }
}
