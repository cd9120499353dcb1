// Example host in place of Fabric Loader and a server with two levels: args SLOT=Item Name equip Steve, stdin is his chat.
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ExampleHost {

    public static void main(String[] args) throws Exception {
        // Only the first class named in the main entrypoint list is loaded and started, whereas
        // Fabric Loader starts every listed entrypoint.
        String main = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();

        MinecraftServer server = new MinecraftServer();
        ServerPlayer steve = new ServerPlayer("Steve", new Level(server));
        new ServerPlayer("Alex", new Level(server));
        for (String arg : args) {
            String[] slot = arg.split("=");
            steve.setItemSlot(EquipmentSlot.valueOf(slot[0]), new ItemStack(slot[1]));
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            steve.chat(in.nextLine());
            for (ServerPlayer player : server.getPlayerList()) {
                player.received().forEach(line -> System.out.println(player.name() + ": " + line.getString()));
                player.received().clear();
            }
        }
    }
}
