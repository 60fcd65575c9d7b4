// Stand-in for RuneLite's ExternalPluginManager (see README): the plugins that RuneLite.main loads.
package net.runelite.client.externalplugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.runelite.client.plugins.Plugin;

public class ExternalPluginManager {
    private static final List<Class<? extends Plugin>> builtin = new ArrayList<>();

    @SafeVarargs
    public static void loadBuiltin(Class<? extends Plugin>... plugins) {
        builtin.addAll(Arrays.asList(plugins));
    }

    public static List<Class<? extends Plugin>> getBuiltin() {
        return builtin;
    }
}
