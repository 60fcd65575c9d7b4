// Stand-in for RuneLite's MenuEntry (see README): one option of the right-click menu.
package net.runelite.api;

import java.util.function.Consumer;

public class MenuEntry {
    private String option;
    private String target = "";
    private Consumer<MenuEntry> onClick;

    public MenuEntry setOption(String option) {
        this.option = option;
        return this;
    }

    public MenuEntry setTarget(String target) {
        this.target = target;
        return this;
    }

    // The console's menu lists its entries in the order they came, whatever their type.
    public MenuEntry setType(MenuAction type) {
        return this;
    }

    public MenuEntry onClick(Consumer<MenuEntry> onClick) {
        this.onClick = onClick;
        return this;
    }

    public String getOption() {
        return option;
    }

    public String getTarget() {
        return target;
    }

    public void click() {
        if (onClick != null) {
            onClick.accept(this);
        }
    }
}
