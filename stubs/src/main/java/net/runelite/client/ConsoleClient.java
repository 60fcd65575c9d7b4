// Stand-in for the game client that RuneLite runs (see README): the game is played from console lines,
// and the chat box is printed each time it is redrawn.
package net.runelite.client;

import java.io.PrintStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.runelite.api.ChatLineBuffer;
import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.IterableHashTable;
import net.runelite.api.MenuAction;
import net.runelite.api.MenuEntry;
import net.runelite.api.MessageNode;
import net.runelite.api.Player;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.MenuEntryAdded;
import net.runelite.api.events.ScriptCallbackEvent;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetUtil;
import net.runelite.client.eventbus.EventBus;

class ConsoleClient implements Client {
    // The chat box: interface 162; shown line i is component 34 + i, child of component 58,
    // whose child 4i + 1 holds the line's text. The chat tabs are component 4.
    private static final int CHATBOX = 162;
    private static final int FIRST_LINE = 34;
    private static final int LINES = 58;
    private static final int TABS = 4;
    private static final int REDRAW_CHAT = 83;

    private static class Message implements MessageNode {
        final int id;
        final ChatMessageType type;
        final String name;
        final String value;
        final int timestamp;

        Message(int id, ChatMessageType type, String name, String value, int timestamp) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.value = value;
            this.timestamp = timestamp;
        }

        public int getId() {
            return id;
        }

        public ChatMessageType getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public int getTimestamp() {
            return timestamp;
        }
    }

    private static class Buffer implements ChatLineBuffer {
        final List<MessageNode> lines = new ArrayList<>();

        public MessageNode[] getLines() {
            return lines.toArray(new MessageNode[0]);
        }

        public void removeMessageNode(MessageNode node) {
            lines.remove(node);
        }
    }

    private final PrintStream out;
    private final EventBus eventBus;
    private final Map<Integer, Buffer> buffers = new HashMap<>();
    private final Map<Long, MessageNode> messages = new HashMap<>();
    private final Map<Integer, Widget> widgets = new HashMap<>();
    private final List<MessageNode> shown = new ArrayList<>();
    private final List<MenuEntry> menu = new ArrayList<>();
    private int[] intStack = new int[0];
    private Object[] objectStack = new Object[0];
    private Player localPlayer;
    private int nextMessageId;

    ConsoleClient(PrintStream out, EventBus eventBus) {
        this.out = out;
        this.eventBus = eventBus;
    }

    void login(String name) {
        localPlayer = () -> name;
        setGameState(GameState.LOGGED_IN);
    }

    void setGameState(GameState state) {
        eventBus.post(new GameStateChanged(state));
        out.println(state);
    }

    void say(ChatMessageType type, String name, String text) {
        int timestamp = (int) Instant.now().getEpochSecond();
        Message message = new Message(nextMessageId++, type, name, text, timestamp);
        buffers.computeIfAbsent(type.getType(), t -> new Buffer()).lines.add(message);
        messages.put((long) message.id, message);
        eventBus.post(new ChatMessage(message, type, name, text, "", timestamp));
        redrawChat();
    }

    // Right-clicks shown line LINE ("Report" its sender) or, for "tab", the chat tabs.
    void openMenu(String what) {
        boolean tab = "tab".equals(what);
        int line = tab ? 0 : Integer.parseInt(what);
        String option = tab ? "Switch tab" : "Report";
        String target = tab ? "" : shown.get(line).getName();
        menu.clear();
        menu.add(new MenuEntry().setOption(option).setTarget(target).setType(MenuAction.CC_OP));
        int component = WidgetUtil.packComponentId(CHATBOX, tab ? TABS : FIRST_LINE + line);
        eventBus.post(new MenuEntryAdded(option, target, MenuAction.CC_OP.getId(), component));
        out.println("menu: " + menu.stream().map(e -> (e.getOption() + " " + e.getTarget()).trim())
                .collect(Collectors.joining(" | ")));
    }

    void click(String option) {
        for (MenuEntry entry : menu) {
            if (entry.getOption().equals(option)) {
                entry.click();
            }
        }
        menu.clear();
    }

    // Asks the chatFilterCheck callback about each message, oldest first, and prints those that stay shown.
    private void redrawChat() {
        List<MessageNode> all = buffers.values().stream().flatMap(b -> b.lines.stream())
                .sorted(Comparator.comparingInt(MessageNode::getId)).collect(Collectors.toList());
        Widget lines = new Widget(WidgetUtil.packComponentId(CHATBOX, LINES), null, null);
        widgets.clear();
        shown.clear();
        out.println("chat:");
        for (MessageNode message : all) {
            intStack = new int[]{1, message.getType().getType(), message.getId()};
            objectStack = new Object[]{message.getValue()};
            ScriptCallbackEvent event = new ScriptCallbackEvent();
            event.setEventName("chatFilterCheck");
            eventBus.post(event);
            if (intStack[0] == 0) {
                continue;
            }
            int i = shown.size();
            String text = (String) objectStack[0];
            int component = WidgetUtil.packComponentId(CHATBOX, FIRST_LINE + i);
            widgets.put(component, new Widget(component, lines, null));
            lines.setChild(4 * i + 1, new Widget(lines.getId(), lines, text));
            shown.add(message);
            out.println("  " + i + " " + (message.getName().isEmpty() ? "" : message.getName() + ": ") + text);
        }
    }

    @Override
    public Map<Integer, ChatLineBuffer> getChatLineMap() {
        return new HashMap<>(buffers);
    }

    @Override
    public IterableHashTable<MessageNode> getMessages() {
        return messages::get;
    }

    @Override
    public void runScript(Object... args) {
        // This stub acts only on the chat redraw id and ignores every other script and the
        // remaining arguments; RuneLite's client runs whichever script it is given.
        if (args.length > 0 && Integer.valueOf(REDRAW_CHAT).equals(args[0])) {
            redrawChat();
        }
    }

    @Override
    public Player getLocalPlayer() {
        return localPlayer;
    }

    @Override
    public int[] getIntStack() {
        return intStack;
    }

    @Override
    public int getIntStackSize() {
        return intStack.length;
    }

    @Override
    public Object[] getObjectStack() {
        return objectStack;
    }

    @Override
    public int getObjectStackSize() {
        return objectStack.length;
    }

    @Override
    public Widget getWidget(int groupId, int childId) {
        // Only the line components of the latest redraw are found here, so the tabs or the lines'
        // parent give null, unlike in RuneLite's client.
        return widgets.get(WidgetUtil.packComponentId(groupId, childId));
    }

    @Override
    public MenuEntry createMenuEntry(int idx) {
        // The index is ignored and the entry goes last; RuneLite's client places the new entry at
        // the given index.
        MenuEntry entry = new MenuEntry();
        menu.add(entry);
        return entry;
    }
}
