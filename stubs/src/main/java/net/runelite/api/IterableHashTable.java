// Stand-in for RuneLite's IterableHashTable (see README): a table looked up by its key.
package net.runelite.api;

public interface IterableHashTable<T> {
    T get(long hash);
}
