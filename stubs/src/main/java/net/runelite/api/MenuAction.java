// Stand-in for RuneLite's MenuAction (see README): an action's id is its place in this list.
package net.runelite.api;

public enum MenuAction {
    CC_OP, CC_OP_LOW_PRIORITY, RUNELITE, RUNELITE_HIGH_PRIORITY;

    public int getId() {
        return ordinal();
    }
}
