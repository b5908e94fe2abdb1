// Stand-in for the game's ValueInput.
package net.minecraft.world.level.storage;

import java.util.Map;

public record ValueInput(Map<String, Integer> ints) {
    public int getIntOr(String key, int fallback) { return ints.getOrDefault(key, fallback); }
}
