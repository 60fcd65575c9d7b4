/*
 * Handles chat for the plugin: it clears old lines on a timer, hides noise and duplicate lines,
 * highlights the local player's name and adds chat menu entries. ChatMessage events record runs of
 * identical messages in an access-ordered cache. The chatFilterCheck script callback then reads
 * that cache for each line it draws, and decides through the client's int and object stacks
 * whether the line is shown and what text it carries. Game ticks scan every chat buffer for
 * expired lines. Login-screen and hopping state changes wipe the shared state through reset.
 */
package com.example.essentialsplus.helpers;

import com.example.essentialsplus.EssentialsPlusConfig;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.ChatLineBuffer;
import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.MenuAction;
import net.runelite.api.MessageNode;
import net.runelite.api.Player;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.MenuEntryAdded;
import net.runelite.api.events.ScriptCallbackEvent;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetUtil;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.util.ColorUtil;
import net.runelite.client.util.Text;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Consolidated chat helper for RuneLite.
 * Includes: Name Highlighting, Auto-Clear, Chat Filters, Duplicate Collapsing, and UI improvements.
 */
@Singleton
public class ChatHelper {
    private static final Logger log = LoggerFactory.getLogger(ChatHelper.class);

    // --- Constants & Statics ---
    private static final Set<String> NOISE_MESSAGES = Set.of(
            "Nothing interesting happens.",
            "You can't reach that.", "You cannot reach that.", "I can't reach that!",
            "You can't do that here.", "You cannot do that here.",
            "You can't do that while moving.", "You cannot do that while moving.",
            "You can't do that right now.", "You cannot do that right now.",
            "You can't log out right now.",
            "You don't have enough inventory space.", "You do not have enough inventory space.",
            "There is no player by that name.", "That player is currently offline.",
            "You are not currently in a clan.",
            "You are not currently in a friends chat."
    );

    /**
     * Matched against the whole tag-stripped text, so it acts as a prefix test: "Your inventory is
     * too full to hold any more logs." matches.
     */
    private static final Pattern NOISE_PREFIX_PATTERN = Pattern.compile(
            "^(Your inventory is too full to hold any more|You need a higher level to|You need to be in a member's world to).*",
            Pattern.CASE_INSENSITIVE
    );

    /**
     * The leading and trailing .* let a phrase match anywhere in the line, in any letter case, so
     * "Join my GIVEAWAY now" is caught.
     */
    private static final Pattern PUBLIC_SPAM_PATTERN = Pattern.compile(
            "(?i).*(giveaway|free gp|quitting.*search|search on yt|search yt|sub to my yt|2b for|swap cc|dicing cc|roll 55|autoclicker|osrsgold|buy gp).*"
    );

    /**
     * One run of identical consecutive messages: the id of the run's first line, the id of its
     * newest line, and how many lines it has seen.
     */
    private static class Duplicate {
        int messageId = -1;
        int firstMessageId = -1;
        int count = 1;
    }

    private final Client client;
    private final EssentialsPlusConfig config;
    private final ClientThread clientThread;

    /**
     * Access-ordered, so get and put both refresh an entry. Once a put makes the size 101, the
     * least recently used key is evicted.
     */
    private final LinkedHashMap<String, Duplicate> duplicateChatCache = new LinkedHashMap<String, Duplicate>(100, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Duplicate> eldest) {
            return size() > 100;
        }
    };

    /**
     * Key of the most recent collapsible message. A different key ends the previous run.
     */
    private String lastConsecutiveKey = null;
    /**
     * Wall-clock second of the last expiry scan. It starts at 0, so the first enabled tick always
     * scans.
     */
    private int lastCheckEpoch = 0;

    @Inject
    public ChatHelper(Client client, EssentialsPlusConfig config, ClientThread clientThread) {
        this.client = client;
        this.config = config;
        this.clientThread = clientThread;
    }

    /**
     * Drops all run tracking and the scan throttle, so later messages start fresh runs.
     */
    public void reset() {
        duplicateChatCache.clear();
        lastConsecutiveKey = null;
        lastCheckEpoch = 0;
    }

    @Subscribe
    public void onGameStateChanged(GameStateChanged event) {
        if (event.getGameState() == GameState.LOGIN_SCREEN || event.getGameState() == GameState.HOPPING) {
            reset();
        }
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        // Auto-clear needs both the master switch and its own option.
        if (!config.chatHelper() || !config.chatAutoClear()) {
            return;
        }

        int timeoutSeconds = config.chatAutoClearTime();
        // A zero or negative timeout turns expiry off instead of clearing everything.
        if (timeoutSeconds <= 0) return;

        int now = (int) Instant.now().getEpochSecond();
        // Limits the full buffer scan to at most once per wall-clock second, however often ticks
        // arrive.
        if (now - lastCheckEpoch < 1) {
            return;
        }
        lastCheckEpoch = now;

        Map<Integer, ChatLineBuffer> chatLineMap = client.getChatLineMap();
        if (chatLineMap == null || chatLineMap.isEmpty()) return;

        boolean removedAny = false;
        for (ChatLineBuffer buffer : chatLineMap.values()) {
            if (buffer == null) continue;

            MessageNode[] lines = buffer.getLines();
            if (lines == null || lines.length == 0) continue;

            // Iterates a snapshot, because removeMessageNode changes the buffer while the loop is
            // still walking it.
            MessageNode[] copy = lines.clone();
            for (MessageNode node : copy) {
                if (node == null) continue;

                int ts = node.getTimestamp();
                // Lines without a positive timestamp have no age and are never expired.
                if (ts <= 0) continue;

                // With a 60 s timeout, a line stamped now-65 gives 65 >= 60 and is removed, while
                // one stamped now-10 stays.
                if (now - ts >= timeoutSeconds) {
                    if (shouldClearType(node.getType())) {
                        buffer.removeMessageNode(node);
                        removedAny = true;
                    }
                }
            }
        }

        if (removedAny) {
            // Refresh chat UI
            client.runScript(83);
        }
    }

    /**
     * Maps each message type to one of four per-group clear options. Types not listed are never
     * auto-cleared.
     */
    private boolean shouldClearType(ChatMessageType type) {
        if (type == null) return false;
        switch (type) {
            case GAMEMESSAGE:
            case ENGINE:
            case ITEM_EXAMINE:
            case NPC_EXAMINE:
            case OBJECT_EXAMINE:
            case SPAM:
            case BROADCAST:
            case CONSOLE:
                return config.chatClearGame();
            case PUBLICCHAT:
            case MODCHAT:
            case AUTOTYPER:
            case TRADEREQ:
            case TRADE:
                return config.chatClearPublic();
            case PRIVATECHAT:
            case PRIVATECHATOUT:
            case MODPRIVATECHAT:
                return config.chatClearPrivate();
            case CLAN_CHAT:
            case CLAN_GUEST_CHAT:
            case FRIENDSCHAT:
            case CLAN_MESSAGE:
            case CLAN_GIM_CHAT:
            case CLAN_GIM_MESSAGE:
                return config.chatClearClan();
            default:
                return false; // Default to safe
        }
    }

    @Subscribe
    public void onChatMessage(ChatMessage event) {
        // Run tracking happens only while collapsing is on, so toggling it mid-session leaves
        // earlier lines untracked.
        if (!config.chatHelper() || !config.chatCollapseDuplicates()) return;

        ChatMessageType type = event.getType();
        if (!isCollapsible(type)) return;

        String name = event.getName() != null ? event.getName() : "";
        String message = event.getMessage();
        // The sender, type ordinal and raw text together identify a repeat. The same text from
        // another sender, or of another type, starts its own run.
        String key = name + ":" + type.ordinal() + ":" + message;

        // Reset collapse window if the message is not identical to the previous one contiguously
        if (!key.equals(lastConsecutiveKey)) {
            lastConsecutiveKey = key;
            // Removing a key that was used earlier forces a fresh entry, so a message that returns
            // after a different one starts a new run at count 1.
            duplicateChatCache.remove(key);
        }

        Duplicate dup = duplicateChatCache.get(key);
        if (dup == null) {
            dup = new Duplicate();
            dup.count = 1;
            // A missing node leaves the id at -1, and the callback ignores such entries.
            dup.messageId = event.getMessageNode() != null ? event.getMessageNode().getId() : -1;
            dup.firstMessageId = dup.messageId;
            duplicateChatCache.put(key, dup);
        } else {
            // Each repeat moves messageId to the newest line, while firstMessageId keeps the run's
            // start.
            dup.count++;
            dup.messageId = event.getMessageNode() != null ? event.getMessageNode().getId() : -1;
        }
    }

    @Subscribe
    public void onScriptCallbackEvent(ScriptCallbackEvent event) {
        // Only the chatFilterCheck callback is handled here. Every other script event is ignored.
        if (!"chatFilterCheck".equals(event.getEventName())) return;
        if (!config.chatHelper()) return;

        int[] intStack = client.getIntStack();
        int intStackSize = client.getIntStackSize();
        Object[] objectStack = client.getObjectStack();
        int objectStackSize = client.getObjectStackSize();

        // The three top ints and the top object must all exist before the indexes below are read.
        if (intStackSize < 3 || objectStackSize < 1) return;

        // The top of the int stack holds the message id, with the type just below it and the show
        // flag below that. The top object is the line's text.
        int messageTypeVal = intStack[intStackSize - 2];
        int messageId = intStack[intStackSize - 1];
        String message = (String) objectStack[objectStackSize - 1];
        if (message == null) return;

        // 1. Noise Filter
        if (config.chatFilterSpam() && isSpamOrNoise(messageTypeVal, message)) {
            // Writing 0 into the flag slot hides the line, and the return skips collapsing and
            // highlighting.
            intStack[intStackSize - 3] = 0;
            return;
        }

        // 2. Duplicate Collapsing
        if (config.chatCollapseDuplicates()) {
            ChatMessageType type = ChatMessageType.of(messageTypeVal);
            if (isCollapsible(type)) {
                String name = "";
                MessageNode node = null;
                if (client.getMessages() != null) {
                    // The sender name is taken from the stored message node, or left empty if the
                    // id is not found, so that the key has the same form as in onChatMessage.
                    node = client.getMessages().get(messageId);
                }
                if (node != null && node.getName() != null) {
                    name = node.getName();
                }
                String key = name + ":" + (type != null ? type.ordinal() : messageTypeVal) + ":" + message;
                Duplicate dup = duplicateChatCache.get(key);

                // Copies from before the current run keep their own line.
                if (dup != null && dup.messageId != -1 && messageId >= dup.firstMessageId) {
                    // Trace with ids 101 and 102 carrying the same text: the run has first 101,
                    // newest 102 and count 2. So 101 is hidden and 102 gets "(x2)". If a different
                    // message arrives and then the text repeats as 104, first becomes 104, and 102
                    // < 104 keeps its line unchanged.
                    if (dup.messageId != messageId) {
                        // A newer message was added to the chat, hide this older duplicate.
                        intStack[intStackSize - 3] = 0;
                        return;
                    } else if (dup.count > 1) {
                        // It is the newest message and has duplicates, append the count.
                        message = message + " <col=888888>(x" + dup.count + ")</col>";
                        // Writing the suffixed text back to the stack changes what is drawn. The
                        // name highlight below then works on this suffixed text.
                        objectStack[objectStackSize - 1] = message;
                    }
                }
            }
        }

        // 3. Name Highlight
        if (config.chatHighlightName() && isPlayerSpeechType(messageTypeVal)) {
            // A null result means the name did not occur, so the text on the stack stays as it is.
            String highlighted = highlightPlayerName(message);
            if (highlighted != null) {
                objectStack[objectStackSize - 1] = highlighted;
            }
        }
    }

    /**
     * Unlike shouldClearType, private and guest-clan types are not collapsed.
     */
    private boolean isCollapsible(ChatMessageType type) {
        if (type == null) return false;
        switch (type) {
            case GAMEMESSAGE:
            case ENGINE:
            case ITEM_EXAMINE:
            case NPC_EXAMINE:
            case OBJECT_EXAMINE:
            case SPAM:
            case PUBLICCHAT:
            case MODCHAT:
            case AUTOTYPER:
            case CLAN_CHAT:
            case FRIENDSCHAT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Highlighting is limited to player chat types, so system lines that contain the name are left
     * as they are.
     */
    private boolean isPlayerSpeechType(int messageTypeVal) {
        ChatMessageType type = ChatMessageType.of(messageTypeVal);
        if (type == null) return false;
        switch (type) {
            case PUBLICCHAT:
            case MODCHAT:
            case CLAN_CHAT:
            case CLAN_GUEST_CHAT:
            case FRIENDSCHAT:
            case CLAN_GIM_CHAT:
                return true;
            default:
                return false;
        }
    }

    private boolean isSpamOrNoise(int messageTypeVal, String message) {
        ChatMessageType type = ChatMessageType.of(messageTypeVal);
        if (type == null || message == null) return false;

        // Tags are removed and the text is trimmed before matching, so coloured or padded copies
        // of a noise line still match the exact set.
        String clean = Text.removeTags(message).trim();

        if (type == ChatMessageType.GAMEMESSAGE || type == ChatMessageType.ENGINE || type == ChatMessageType.SPAM) {
            if (NOISE_MESSAGES.contains(clean)) return true;
            // Additional check for prefix
            if (NOISE_PREFIX_PATTERN.matcher(clean).matches()) return true;
        }

        if (type == ChatMessageType.PUBLICCHAT || type == ChatMessageType.MODCHAT || type == ChatMessageType.AUTOTYPER) {
            // The spam phrases are only applied to public, mod and autotyper chat, never to clan
            // or private messages.
            if (PUBLIC_SPAM_PATTERN.matcher(clean).matches()) return true;
        }

        return false;
    }

    /**
     * Returns null when there is no local player, no name, or no case-insensitive occurrence.
     * Otherwise it returns the message with each whole-word occurrence wrapped in colour and bold
     * tags.
     */
    private String highlightPlayerName(String message) {
        Player local = client.getLocalPlayer();
        if (local == null) return null;

        String name = local.getName();
        if (name == null || name.isEmpty()) return null;

        String lower = message.toLowerCase();
        String lowerName = name.toLowerCase();

        // This cheap containment test avoids compiling a regex for most lines.
        if (!lower.contains(lowerName)) return null;

        Color highlightColor = config.chatHighlightColor();
        if (highlightColor == null) highlightColor = new Color(0xFFD700); // Gold

        String hex = ColorUtil.colorToHexCode(highlightColor);

        // Case insensitive match around word boundaries
        Pattern pattern = Pattern.compile("(?i)(?<![a-zA-Z0-9_])" + Pattern.quote(name) + "(?![a-zA-Z0-9_])");
        // The lookarounds reject letters, digits and underscores next to the match. So for a
        // player named "Zed", "zed's" matches but "Zedd" does not, and each match is rewritten
        // with the player's own capitalisation.
        return pattern.matcher(message).replaceAll("<col=" + hex + "><b>" + name + "</b></col>");
    }


    @Subscribe
    public void onMenuEntryAdded(MenuEntryAdded event) {
        if (!config.chatHelper()) return;

        int type = event.getType();
        // Only widget operation entries are considered. Other menu actions return at once.
        boolean isWidgetMenu = (type == MenuAction.CC_OP.getId() || type == MenuAction.CC_OP_LOW_PRIORITY.getId());
        if (!isWidgetMenu) return;

        int param1 = event.getActionParam1();
        int interfaceId = WidgetUtil.componentToInterface(param1);
        int childId = WidgetUtil.componentToId(param1);

        // Both added entries are limited to components of interface 162.
        if (interfaceId != 162) return;

        if (config.chatCopyToClipboard() && "Report".equals(event.getOption())) {
            Widget lineWidget = client.getWidget(interfaceId, childId);
            if (lineWidget != null && lineWidget.getParent() != null && lineWidget.getParent().getId() == 10616890) {
                // The line's text child is found arithmetically: a line two components past the
                // base gives (2 * 4) + 1 = 9 as its child index under the shared parent.
                int lineIndex = ((childId - WidgetUtil.componentToId(10616866)) * 4) + 1;
                Widget textWidget = lineWidget.getParent().getChild(lineIndex);

                if (textWidget != null && textWidget.getText() != null) {
                    String fullText = textWidget.getText();
                    // The text is read when the menu opens, so the copy holds what the line showed
                    // at that moment.
                    client.createMenuEntry(1)
                            .setOption("Copy message")
                            .setTarget(event.getTarget())
                            .setType(MenuAction.RUNELITE)
                            .onClick(e -> copyToClipboard(fullText));
                }
            }
        }

        String option = event.getOption();
        // The clear entry is added beside tab and filter options, and its click runs clearAllChat.
        if (option != null && (option.startsWith("Switch tab") || option.startsWith("Filter"))) {
            client.createMenuEntry(-2)
                    .setOption("Clear chat")
                    .setType(MenuAction.RUNELITE_HIGH_PRIORITY)
                    .onClick(e -> clearAllChat());
        }
    }

    private void copyToClipboard(String text) {
        try {
            // The clipboard gets the text without markup tags.
            String cleanText = Text.removeTags(text);
            StringSelection selection = new StringSelection(cleanText);
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
        } catch (Exception e) {
            // Clipboard failures are logged and swallowed, so a click never throws into the menu
            // handler.
            log.warn("Failed to copy chat text to clipboard", e);
        }
    }

    public void clearAllChat() {
        // The removal is deferred to the client thread and then repaints the chat once, after
        // every buffer is emptied.
        clientThread.invokeLater(() -> {
            Map<Integer, ChatLineBuffer> chatLineMap = client.getChatLineMap();
            if (chatLineMap == null) return;

            for (ChatLineBuffer buffer : chatLineMap.values()) {
                if (buffer == null) continue;

                MessageNode[] lines = buffer.getLines();
                if (lines == null || lines.length == 0) continue;

                // Removes from a snapshot so each node is visited exactly once while the buffer
                // shrinks.
                MessageNode[] copy = lines.clone();
                for (MessageNode node : copy) {
                    if (node == null) continue;
                    buffer.removeMessageNode(node);
                }
            }
            client.runScript(83);
        });
    }
}
