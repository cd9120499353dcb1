/*
 * Runs the mod's initializer against the stub server and checks how chat tokens are rewritten.
 * Each test has Steve, holding a Diamond Sword, send one line, then asserts that he and Alex, who
 * sits in a second Level of the same server, received the same single line.
 */
package com.milevel.itemdisplay;

import static org.junit.Assert.assertEquals;

import com.milevel.itemdisplay.chat.ChatRewriter;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemDisplayTest {

    private final ServerPlayer steve = new ServerPlayer("Steve", new Level(new MinecraftServer()));
    private final ServerPlayer alex = new ServerPlayer("Alex", new Level(steve.level().getServer()));

    @BeforeClass
    public static void start() {
        // Runs once for the class; the callback it registers stays in the static event list for
        // every test.
        new ItemDisplay().onInitialize();
    }

    /** Steve, holding a Diamond Sword, types {@code text}: the one line each player gets. */
    private MutableComponent chat(String text) {
        steve.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack("Diamond Sword"));
        steve.chat(text);
        assertEquals(steve.received(), alex.received());
        assertEquals(1, alex.received().size());
        return (MutableComponent) alex.received().get(0);
    }

    @Test
    public void startHooksChatAndListsTokens() {
        assertEquals("[boots], [chest], [helmet], [item], [legs], [offhand]", ChatRewriter.supportedTokensDisplay());
        assertEquals("<Steve> Diamond Sword", chat("[item]").getString());
    }

    @Test
    public void lineWithoutTokenPassesUntouched() {
        // Unknown tokens and [ITEM] in upper case pass unchanged, so matching is expected to be
        // exact.
        assertEquals("<Steve> hello [sword] [ITEM]", chat("hello [sword] [ITEM]").getString());
    }

    @Test
    public void tokensAreReplacedAndEmptySlotIsGray() {
        MutableComponent line = chat("[item] and [boots]");
        assertEquals("<Steve> Diamond Sword and (nothing)", line.getString());
        // args()[1] is the typed message after the sender name; its third sibling is expected to
        // be the empty [boots] slot.
        MutableComponent decorated = (MutableComponent) line.args()[1];
        assertEquals(ChatFormatting.GRAY, ((MutableComponent) decorated.siblings().get(2)).style());
    }

    @Test
    public void tokensAfterTheSixthStayText() {
        // Only six tokens per line are replaced.
        assertEquals("<Steve> " + "Diamond Sword".repeat(6) + "[boots]",
                chat("[item][item][item][item][item][item][boots]").getString());
    }
}
