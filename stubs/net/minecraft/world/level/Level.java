// Stand-in for Minecraft's Level: one dimension of a server.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public record Level(MinecraftServer server) {

    public MinecraftServer getServer() {
        return server;
    }
}
