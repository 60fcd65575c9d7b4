// Stand-in for RuneLite, the client that loads plugins (see README): a console, no window.
// It builds the injector, loads the plugins given to ExternalPluginManager, starts them, then plays
// the game from lines on standard input (see command) until their end, and stops the plugins.
package net.runelite.client;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.events.GameTick;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.externalplugins.ExternalPluginManager;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginManager;

public class RuneLite {
    private static final String COMMANDS =
            "login NAME | hop | logout | set KEY VALUE | say TYPE NAME|- TEXT | tick | menu LINE|tab | click OPTION";

    private final PrintStream out;
    private final EventBus eventBus = new EventBus();
    private final ClientThread clientThread = new ClientThread();
    private final ConfigManager configManager = new ConfigManager();
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleClient client;
    private String configGroup;

    public RuneLite(PrintStream out) throws ReflectiveOperationException {
        this.out = out;
        client = new ConsoleClient(out, eventBus);
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(client);
            binder.bind(ClientThread.class).toInstance(clientThread);
            binder.bind(EventBus.class).toInstance(eventBus);
            binder.bind(ConfigManager.class).toInstance(configManager);
        });
        pluginManager.loadPlugins(injector, ExternalPluginManager.getBuiltin());
        // The config panel's group: the one of the settings that a plugin provides.
        for (Class<? extends Plugin> pluginClass : ExternalPluginManager.getBuiltin()) {
            for (Method method : pluginClass.getDeclaredMethods()) {
                ConfigGroup group = method.getReturnType().getAnnotation(ConfigGroup.class);
                if (group != null) {
                    configGroup = group.value();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        RuneLite runeLite = new RuneLite(System.out);
        runeLite.start();
        System.out.println("commands: " + COMMANDS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                runeLite.command(line);
            } catch (RuntimeException e) {
                System.out.println("? " + e);
            }
        }
        runeLite.stop();
    }

    public void start() throws Exception {
        pluginManager.startPlugins();
    }

    public void stop() throws Exception {
        pluginManager.stopPlugins();
    }

    // One line typed by the player; then what the plugins handed to the client thread runs.
    public void command(String line) {
        String[] words = line.trim().split(" +", 4);
        switch (words[0]) {
            case "login":
                client.login(words[1]);
                break;
            case "hop":
                // A hop posts only HOPPING here, and the state stays there until another command;
                // in RuneLite's client a hop ends in LOGGED_IN again.
                client.setGameState(GameState.HOPPING);
                break;
            case "logout":
                client.setGameState(GameState.LOGIN_SCREEN);
                break;
            case "set":
                configManager.setConfiguration(configGroup, words[1], words[2]);
                break;
            case "say":
                client.say(ChatMessageType.valueOf(words[1]), "-".equals(words[2]) ? "" : words[2], words[3]);
                break;
            case "tick":
                eventBus.post(new GameTick());
                break;
            case "menu":
                client.openMenu(words[1]);
                break;
            case "click":
                client.click(line.trim().substring("click".length()).trim());
                break;
            case "":
                break;
            default:
                out.println("commands: " + COMMANDS);
        }
        // Work queued with invokeLater runs only here, after each command line, rather than on the
        // client's own frames as in RuneLite.
        clientThread.runPending();
    }
}
