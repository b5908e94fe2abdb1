package dev.ixvirix;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

/**
 * Puente opcional con IC2 Reborn mediante reflexión. Si IC2 Reborn no está, o cambia la
 * API, {@link #emit} devuelve 0 y los paneles funcionan igual: no hay dependencia dura ni
 * errores de enlace.
 */
public final class Ic2RebornEnergy {
    private static final String CLASS = "de.nexiii.ic2reborn.energy.CableEnergyNetwork";

    private static boolean resolved;
    private static Method emitMethod;

    private Ic2RebornEnergy() {}

    /**
     * The lookup runs once per game. A failure is cached too, so the warning is logged a single
     * time and the lookup is never retried. Synchronized so concurrent first calls resolve only
     * once.
     */
    private static synchronized Method emitMethod() {
        if (!resolved) {
            resolved = true;
            try {
                Class<?> cls = Class.forName(CLASS);
                emitMethod = cls.getMethod("emit", Level.class, BlockPos.class, int.class, Predicate.class);
            } catch (Throwable t) {
                AdvancedSolarPanels.LOGGER.warn(
                        "No se pudo enlazar con IC2 Reborn ({}): los paneles no emitirán energía. {}",
                        CLASS, t.toString());
                emitMethod = null;
            }
        }
        return emitMethod;
    }

    /** Emite hasta {@code amount} de energía por los cables conectados al BE en {@code pos}. Devuelve lo emitido. */
    public static int emit(Level level, BlockPos pos, int amount, Predicate<Direction> canEmit) {
        Method m = emitMethod();
        // Nonpositive amounts never reach the network.
        if (m == null || amount <= 0) return 0;
        try {
            Object result = m.invoke(null, level, pos, amount, canEmit);
            // A null or non-Integer result counts as nothing emitted.
            return result instanceof Integer i ? i : 0;
        } catch (Throwable t) {
            return 0;
        }
    }
}
