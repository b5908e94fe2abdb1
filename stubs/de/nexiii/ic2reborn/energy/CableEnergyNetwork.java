// Stand-in for IC2 Reborn's cable network.
package de.nexiii.ic2reborn.energy;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public final class CableEnergyNetwork {
    private record Consumer(int room, AtomicInteger received) {}

    private static final Map<Level, Map<BlockPos, Consumer>> CONSUMERS = new WeakHashMap<>();

    // The counter returned counts what the consumer receives.
    public static AtomicInteger connect(Level level, BlockPos pos, int room) {
        Consumer consumer = new Consumer(room, new AtomicInteger());
        CONSUMERS.computeIfAbsent(level, l -> new HashMap<>()).put(pos, consumer);
        return consumer.received();
    }

    public static int emit(Level level, BlockPos pos, int amount, Predicate<Direction> canEmit) {
        Map<BlockPos, Consumer> consumers = CONSUMERS.getOrDefault(level, Map.of());
        int handed = 0;
        for (Direction dir : Direction.values()) {
            Consumer consumer = consumers.get(pos.relative(dir));
            if (consumer != null && canEmit.test(dir)) {
                int given = Math.min(amount - handed, consumer.room() - consumer.received().get());
                consumer.received().addAndGet(given);
                handed += given;
            }
        }
        return handed;
    }
}
