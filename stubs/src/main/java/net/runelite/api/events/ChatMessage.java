// Stand-in for RuneLite's ChatMessage event (see README): a message was added to the chat.
package net.runelite.api.events;

import net.runelite.api.ChatMessageType;
import net.runelite.api.MessageNode;

public class ChatMessage {
    private final MessageNode messageNode;
    private final ChatMessageType type;
    private final String name;
    private final String message;

    /**
     * This stub drops the sender and timestamp arguments; RuneLite's ChatMessage keeps them for
     * getSender and getTimestamp.
     */
    public ChatMessage(MessageNode messageNode, ChatMessageType type, String name, String message, String sender, int timestamp) {
        this.messageNode = messageNode;
        this.type = type;
        this.name = name;
        this.message = message;
    }

    public MessageNode getMessageNode() {
        return messageNode;
    }

    public ChatMessageType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
