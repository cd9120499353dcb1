// Stand-in for Minecraft's PlayerList: every player on the server, in whatever level.
package net.minecraft.server.players;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList extends ArrayList<ServerPlayer> {

    /** Overlays (action bar) are not kept. */
    public void broadcastSystemMessage(Component message, boolean overlay) {
        if (!overlay) {
            forEach(player -> player.received().add(message));
        }
    }
}
