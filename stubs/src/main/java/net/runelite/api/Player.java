// Stand-in for RuneLite's Player (see README).
package net.runelite.api;

public interface Player {
    String getName();
}
