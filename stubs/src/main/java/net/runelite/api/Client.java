// Stand-in for RuneLite's Client (see README): only the members that EssentialsPlus calls.
package net.runelite.api;

import java.util.Map;

import net.runelite.api.widgets.Widget;

public interface Client {
    Map<Integer, ChatLineBuffer> getChatLineMap();

    IterableHashTable<MessageNode> getMessages();

    void runScript(Object... args);

    Player getLocalPlayer();

    int[] getIntStack();

    int getIntStackSize();

    Object[] getObjectStack();

    int getObjectStackSize();

    Widget getWidget(int groupId, int childId);

    MenuEntry createMenuEntry(int idx);
}
