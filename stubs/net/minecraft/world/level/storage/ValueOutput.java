// Stand-in for the game's ValueOutput.
package net.minecraft.world.level.storage;

import java.util.HashMap;

public class ValueOutput {
    public final HashMap<String, Integer> ints = new HashMap<>();

    public void putInt(String key, int value) { ints.put(key, value); }
}
