// Stand-in for RuneLite's WidgetUtil (see README): a component id is interface << 16 | child.
package net.runelite.api.widgets;

public class WidgetUtil {
    public static int componentToInterface(int componentId) {
        return componentId >>> 16;
    }

    public static int componentToId(int componentId) {
        return componentId & 0xFFFF;
    }

    public static int packComponentId(int interfaceId, int childId) {
        return interfaceId << 16 | childId;
    }
}
