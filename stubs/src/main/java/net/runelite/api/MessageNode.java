// Stand-in for RuneLite's MessageNode (see README): one chat message.
package net.runelite.api;

public interface MessageNode {
    int getId();

    ChatMessageType getType();

    String getName();

    String getValue();

    int getTimestamp();
}
