// Stand-in for RuneLite's GameState (see README).
package net.runelite.api;

public enum GameState {
    LOGIN_SCREEN, LOGGED_IN, HOPPING
}
