// Stand-in for RuneLite's ColorUtil (see README).
package net.runelite.client.util;

import java.awt.Color;

public class ColorUtil {
    // Six lower-case hex digits, no '#', as chat <col=...> tags take them.
    public static String colorToHexCode(Color color) {
        return String.format("%06x", color.getRGB() & 0xFFFFFF);
    }
}
