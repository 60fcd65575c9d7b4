// Stand-in for RuneLite's GameTick event (see README): one game tick passed.
package net.runelite.api.events;

public class GameTick {
}
