// Stand-in for RuneLite's Widget (see README): a component of an interface, and its children.
package net.runelite.api.widgets;

import java.util.HashMap;
import java.util.Map;

public class Widget {
    private final int id;
    private final Widget parent;
    private final String text;
    private final Map<Integer, Widget> children = new HashMap<>();

    public Widget(int id, Widget parent, String text) {
        this.id = id;
        this.parent = parent;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public Widget getParent() {
        return parent;
    }

    public String getText() {
        return text;
    }

    public Widget getChild(int index) {
        return children.get(index);
    }

    public void setChild(int index, Widget child) {
        children.put(index, child);
    }
}
