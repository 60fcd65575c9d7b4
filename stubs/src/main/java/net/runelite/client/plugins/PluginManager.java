// Stand-in for RuneLite's PluginManager (see README): creates, starts and stops the loaded plugins.
package net.runelite.client.plugins;

import com.google.inject.Injector;

import java.util.ArrayList;
import java.util.List;

public class PluginManager {
    private final List<Plugin> plugins = new ArrayList<>();

    // Each plugin gets a child injector of its own, which it configures: so its @Provides methods are used.
    public void loadPlugins(Injector injector, List<Class<? extends Plugin>> classes) throws ReflectiveOperationException {
        for (Class<? extends Plugin> pluginClass : classes) {
            Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
            injector.createChildInjector(plugin).injectMembers(plugin);
            plugins.add(plugin);
        }
    }

    public void startPlugins() throws Exception {
        for (Plugin plugin : plugins) {
            // Nothing goes on the EventBus here, where RuneLite registers each started plugin.
            plugin.startUp();
        }
    }

    public void stopPlugins() throws Exception {
        for (Plugin plugin : plugins) {
            plugin.shutDown();
        }
    }
}
