// Stand-in for RuneLite's ClientThread (see README): work to be done on the client's own thread.
package net.runelite.client.callback;

import java.util.ArrayDeque;
import java.util.Queue;

public class ClientThread {
    private final Queue<Runnable> pending = new ArrayDeque<>();

    // Callers are on the client thread already: the console has no other.
    public void invoke(Runnable r) {
        r.run();
    }

    public void invokeLater(Runnable r) {
        pending.add(r);
    }

    public void runPending() {
        Runnable r;
        while ((r = pending.poll()) != null) {
            r.run();
        }
    }
}
