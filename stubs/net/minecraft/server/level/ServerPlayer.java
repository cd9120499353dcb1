// Stand-in for Minecraft's ServerPlayer; it keeps the chat lines it receives.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record ServerPlayer(String name, Level level, Map<EquipmentSlot, ItemStack> equipment, List<Component> received) {

    /** The player joins the server of {@code level}. */
    public ServerPlayer(String name, Level level) {
        this(name, level, new EnumMap<>(EquipmentSlot.class), new ArrayList<>());
        level.getServer().getPlayerList().add(this);
    }

    /** Vanilla chat: everyone gets {@code text} unless a mod cancels it. */
    public void chat(String text) {
        PlayerChatMessage message = new PlayerChatMessage(text);
        // Callbacks get null for params, and the line goes out as a system message, while
        // Minecraft broadcasts the signed chat message itself.
        if (ServerMessageEvents.ALLOW_CHAT_MESSAGE.stream().allMatch(c -> c.allowChatMessage(message, this, null))) {
            level.getServer().getPlayerList().broadcastSystemMessage(
                    Component.translatable("chat.type.text", getDisplayName(), Component.literal(text)), false);
        }
    }

    public Component getDisplayName() {
        return Component.literal(name);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }
}
