// Stand-in for RuneLite's MenuEntryAdded event (see README): the right-click menu got an entry.
package net.runelite.api.events;

public class MenuEntryAdded {
    private final String option;
    private final String target;
    private final int type;
    private final int actionParam1;

    /**
     * This stub holds copies; RuneLite's event wraps the added MenuEntry itself.
     */
    public MenuEntryAdded(String option, String target, int type, int actionParam1) {
        this.option = option;
        this.target = target;
        this.type = type;
        this.actionParam1 = actionParam1;
    }

    public String getOption() {
        return option;
    }

    public String getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public int getActionParam1() {
        return actionParam1;
    }
}
