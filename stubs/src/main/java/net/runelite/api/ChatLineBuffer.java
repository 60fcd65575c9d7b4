// Stand-in for RuneLite's ChatLineBuffer (see README): the lines of one chat message type.
package net.runelite.api;

public interface ChatLineBuffer {
    MessageNode[] getLines();

    void removeMessageNode(MessageNode node);
}
