// Stand-in for RuneLite's Text (see README).
package net.runelite.client.util;

public class Text {
    // Drops the <...> tags (colours, bold) that chat text carries.
    public static String removeTags(String text) {
        return text.replaceAll("<[^>]*>", "");
    }
}
