/*
 * Tests ChatHelper against JDK dynamic proxies of the client, config, player, message nodes and
 * chat buffers, all backed by plain maps, lists and arrays held in fields. Each config method
 * answers with the value stored under its own method name. The client reports stack sizes as the
 * array lengths, so index 0 of a three-int stack is the show flag. ClientThread runs tasks inline,
 * so deferred work finishes before an assertion runs. Each test sets up state, calls one handler
 * directly and checks the buffers, stacks or recorded script runs.
 */
package com.example.essentialsplus.helpers;

import com.example.essentialsplus.EssentialsPlusConfig;

import java.awt.Color;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.runelite.api.ChatLineBuffer;
import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.IterableHashTable;
import net.runelite.api.MessageNode;
import net.runelite.api.Player;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ScriptCallbackEvent;
import net.runelite.client.callback.ClientThread;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ChatHelperTest {
    private Client client;
    private EssentialsPlusConfig config;
    private ClientThread clientThread;
    private ChatHelper chatHelper;

    /**
     * Shared with the client proxy, so buffers put here are what the expiry scan and clearAllChat
     * see.
     */
    private final Map<Integer, ChatLineBuffer> chatLineMap = new HashMap<>();
    /**
     * Collects the argument arrays of every runScript call, so tests can check whether a repaint
     * happened.
     */
    private final List<Object[]> scriptsRun = new ArrayList<>();
    /**
     * Any config method the code under test calls must have an entry here, since a proxy returning
     * null for a boolean or int method throws NullPointerException.
     */
    private final Map<String, Object> configValues = new HashMap<>();
    private final Map<Long, MessageNode> messagesMap = new HashMap<>();
    private int[] intStack;
    private Object[] objStack;
    private Player localPlayer;

    /**
     * Builds a proxy where the handler decides every method's result, including equals and
     * hashCode.
     */
    @SuppressWarnings("unchecked")
    private static <T> T mockInterface(Class<T> iface, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface}, handler);
    }

    /**
     * The one-element arrays let the lambda keep mutable value and timestamp state behind the
     * setters.
     */
    private MessageNode createMessageNode(int id, ChatMessageType type, String name, String value, int timestamp) {
        final String[] valRef = {value};
        final int[] tsRef = {timestamp};
        return mockInterface(MessageNode.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getId": return id;
                case "getType": return type;
                case "getName": return name;
                case "getValue": return valRef[0];
                case "setValue": valRef[0] = (String) args[0]; return null;
                case "getTimestamp": return tsRef[0];
                case "setTimestamp": tsRef[0] = (int) args[0]; return null;
                // Identity equals is needed so that list.remove in the buffer proxy finds this
                // exact node.
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                default: return null;
            }
        });
    }

    /**
     * The buffer owns its own copy of the list. getLines returns a new array on each call, and
     * removals go through the node's identity equals.
     */
    private ChatLineBuffer createChatLineBuffer(List<MessageNode> initialLines) {
        final List<MessageNode> list = new ArrayList<>(initialLines);
        return mockInterface(ChatLineBuffer.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLines": return list.toArray(new MessageNode[0]);
                case "getLength": return list.size();
                case "removeMessageNode":
                    list.remove(args[0]);
                    return null;
                default: return null;
            }
        });
    }

    @Before
    public void setup() {
        chatLineMap.clear();
        scriptsRun.clear();
        configValues.clear();
        messagesMap.clear();

        configValues.put("chatHelper", true);
        configValues.put("chatAutoClear", true);
        configValues.put("chatAutoClearTime", 60);
        configValues.put("chatClearGame", true);
        configValues.put("chatClearPublic", true);
        // Private and clan clearing are off by default. The private-message test relies on this.
        configValues.put("chatClearPrivate", false);
        configValues.put("chatClearClan", false);
        configValues.put("chatCollapseDuplicates", true);
        configValues.put("chatFilterSpam", true);
        configValues.put("chatHighlightName", true);
        configValues.put("chatHighlightColor", new Color(0xFFD700));
        configValues.put("chatCopyToClipboard", true);

        // Unknown method names yield null, so any config getter added to the code must also get a
        // value above.
        config = mockInterface(EssentialsPlusConfig.class, (proxy, method, args) -> {
            if (configValues.containsKey(method.getName())) {
                return configValues.get(method.getName());
            }
            return null;
        });

        localPlayer = mockInterface(Player.class, (proxy, method, args) -> {
            if ("getName".equals(method.getName())) {
                return "Kelvorn";
            }
            return null;
        });

        // Both invoke methods run the task on the caller's thread right away, which makes
        // clearAllChat synchronous here.
        clientThread = new ClientThread() {
            @Override
            public void invoke(Runnable r) {
                r.run();
            }
            @Override
            public void invokeLater(Runnable r) {
                r.run();
            }
        };

        client = mockInterface(Client.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getChatLineMap": return chatLineMap;
                case "runScript": scriptsRun.add(args); return null;
                case "getLocalPlayer": return localPlayer;
                case "getIntStack": return intStack;
                // A null stack reports size 0, which makes the callback return at its size guard.
                case "getIntStackSize": return intStack != null ? intStack.length : 0;
                case "getObjectStack": return objStack;
                case "getObjectStackSize": return objStack != null ? objStack.length : 0;
                case "getMessages":
                    // Each call builds a fresh table view. The long id is boxed to a Long, which
                    // matches the keys of messagesMap.
                    return mockInterface(IterableHashTable.class, (p2, m2, a2) -> {
                        if ("get".equals(m2.getName())) {
                            return messagesMap.get(a2[0]);
                        }
                        return null;
                    });
                default: return null;
            }
        });

        chatHelper = new ChatHelper(client, config, clientThread);
    }

    /**
     * Because the throttle starts at 0, the first tick scans. The 65-second-old line passes the
     * 60-second timeout and the 10-second-old one does not.
     */
    @Test
    public void testAutoClearOldMessages() {
        int now = (int) Instant.now().getEpochSecond();
        MessageNode oldNode = createMessageNode(1, ChatMessageType.GAMEMESSAGE, "", "You cut a willow log.", now - 65);
        MessageNode recentNode = createMessageNode(2, ChatMessageType.GAMEMESSAGE, "", "You cut an oak log.", now - 10);

        List<MessageNode> bufferList = new ArrayList<>();
        bufferList.add(oldNode);
        bufferList.add(recentNode);
        chatLineMap.put(0, createChatLineBuffer(bufferList));

        chatHelper.onGameTick(new GameTick());

        ChatLineBuffer buf = chatLineMap.get(0);
        Assert.assertEquals(1, buf.getLines().length);
        Assert.assertEquals("You cut an oak log.", buf.getLines()[0].getValue());
        Assert.assertFalse(scriptsRun.isEmpty());
    }

    /**
     * A private message well past the timeout survives, because its group's clear option is false.
     */
    @Test
    public void testPrivateMessageProtection() {
        int now = (int) Instant.now().getEpochSecond();
        MessageNode pmNode = createMessageNode(1, ChatMessageType.PRIVATECHAT, "Friend", "Meet me at GE", now - 120);

        List<MessageNode> bufferList = new ArrayList<>();
        bufferList.add(pmNode);
        chatLineMap.put(1, createChatLineBuffer(bufferList));

        chatHelper.onGameTick(new GameTick());

        ChatLineBuffer buf = chatLineMap.get(1);
        Assert.assertEquals(1, buf.getLines().length);
        Assert.assertEquals("Meet me at GE", buf.getLines()[0].getValue());
    }

    /**
     * The text is an exact entry of the noise set and the type is a game message, so the flag slot
     * at index 0 is zeroed.
     */
    @Test
    public void testSpamFilter() {
        // Stack: [show flag, message type, message id]
        intStack = new int[]{1, ChatMessageType.GAMEMESSAGE.getType(), 10};
        objStack = new Object[]{"Nothing interesting happens."};

        ScriptCallbackEvent event = new ScriptCallbackEvent();
        event.setEventName("chatFilterCheck");
        chatHelper.onScriptCallbackEvent(event);

        Assert.assertEquals(0, intStack[0]); // Should be hidden
    }

    /**
     * No run exists for this text, so it reaches the highlight step unchanged. The assertion
     * expects the default colour in lowercase six-digit hex.
     */
    @Test
    public void testNameHighlight() {
        intStack = new int[]{1, ChatMessageType.PUBLICCHAT.getType(), 20};
        objStack = new Object[]{"Hey Kelvorn where are you going?"};

        ScriptCallbackEvent event = new ScriptCallbackEvent();
        event.setEventName("chatFilterCheck");
        chatHelper.onScriptCallbackEvent(event);

        String result = (String) objStack[0];
        Assert.assertTrue(result.contains("<col=ffd700><b>Kelvorn</b></col>"));
    }

    /**
     * With the inline client thread, the buffer is empty and the repaint recorded by the time
     * clearAllChat returns.
     */
    @Test
    public void testClearAllChat() {
        // Add some messages
        MessageNode n1 = createMessageNode(1, ChatMessageType.GAMEMESSAGE, "", "msg1", (int)Instant.now().getEpochSecond());
        MessageNode n2 = createMessageNode(2, ChatMessageType.PUBLICCHAT, "p1", "msg2", (int)Instant.now().getEpochSecond());

        List<MessageNode> list = new ArrayList<>();
        list.add(n1);
        list.add(n2);
        chatLineMap.put(0, createChatLineBuffer(list));

        chatHelper.clearAllChat();

        Assert.assertEquals(0, chatLineMap.get(0).getLines().length);
        Assert.assertFalse(scriptsRun.isEmpty());
    }

    /**
     * Runs two identical lines, then a different one, then the first text again. This checks
     * hiding, the count suffix and that a new run leaves the older line shown.
     */
    @Test
    public void testDuplicateCollapsing() {
        MessageNode n1 = createMessageNode(101, ChatMessageType.GAMEMESSAGE, "", "You catch a trout.", 1000);
        MessageNode n2 = createMessageNode(102, ChatMessageType.GAMEMESSAGE, "", "You catch a trout.", 1001);

        // Registers both nodes so that the callback's sender lookup finds them by id.
        messagesMap.put(101L, n1);
        messagesMap.put(102L, n2);

        ChatMessage chatEvent1 = new ChatMessage(n1, ChatMessageType.GAMEMESSAGE, "", "You catch a trout.", "", 1000);
        ChatMessage chatEvent2 = new ChatMessage(n2, ChatMessageType.GAMEMESSAGE, "", "You catch a trout.", "", 1001);

        chatHelper.onChatMessage(chatEvent1);
        chatHelper.onChatMessage(chatEvent2);

        intStack = new int[]{1, ChatMessageType.GAMEMESSAGE.getType(), 101};
        objStack = new Object[]{"You catch a trout."};
        ScriptCallbackEvent sc1 = new ScriptCallbackEvent();
        sc1.setEventName("chatFilterCheck");
        chatHelper.onScriptCallbackEvent(sc1);
        // Id 101 is inside the run but is not the newest, so its flag is set to 0.
        Assert.assertEquals(0, intStack[0]); // Hide older message

        intStack = new int[]{1, ChatMessageType.GAMEMESSAGE.getType(), 102};
        objStack = new Object[]{"You catch a trout."};
        ScriptCallbackEvent sc2 = new ScriptCallbackEvent();
        sc2.setEventName("chatFilterCheck");
        chatHelper.onScriptCallbackEvent(sc2);

        Assert.assertEquals(1, intStack[0]);
        // Id 102 is the newest of a run of 2, so it stays visible and gets the suffix.
        Assert.assertTrue(((String) objStack[0]).contains("(x2)"));

        // The same message again after another one starts a new run: the earlier copy stays.
        MessageNode n3 = createMessageNode(103, ChatMessageType.GAMEMESSAGE, "", "You catch a salmon.", 1002);
        MessageNode n4 = createMessageNode(104, ChatMessageType.GAMEMESSAGE, "", "You catch a trout.", 1003);
        chatHelper.onChatMessage(new ChatMessage(n3, ChatMessageType.GAMEMESSAGE, "", "You catch a salmon.", "", 1002));
        chatHelper.onChatMessage(new ChatMessage(n4, ChatMessageType.GAMEMESSAGE, "", "You catch a trout.", "", 1003));
        intStack = new int[]{1, ChatMessageType.GAMEMESSAGE.getType(), 102};
        objStack = new Object[]{"You catch a trout."};
        // After the salmon line, the trout run restarts at 104, and 102 falls before it, so its
        // flag stays 1.
        chatHelper.onScriptCallbackEvent(sc2);
        Assert.assertEquals(1, intStack[0]);
    }
}
