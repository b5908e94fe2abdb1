package dev.ixvirix;

/** Los tres tiers y sus tasas por defecto. */
public enum SolarTier {
    /**
     * Arguments are id, dayGen, nightGen, packet, capacity. ADVANCED fills from empty in 32000 / 8
     * = 4000 ticks of full sun.
     */
    ADVANCED("advanced_solar_panel", 8, 1, 32, 32000),
    HYBRID("hybrid_solar_panel", 64, 8, 128, 100000),
    ULTIMATE("ultimate_hybrid_solar_panel", 512, 64, 512, 1000000);

    /**
     * Registry path of both the block and its item.
     */
    public final String id;
    /** Energía/tick generada a pleno sol (día sin lluvia ni tormenta). */
    public final int dayGen;
    /** Energía/tick generada de noche o con mal tiempo. */
    public final int nightGen;
    /** Energía/tick de salida máxima por los cables. */
    public final int packet;
    /** Capacidad del buffer interno. */
    public final int capacity;

    SolarTier(String id, int dayGen, int nightGen, int packet, int capacity) {
        this.id = id;
        this.dayGen = dayGen;
        this.nightGen = nightGen;
        this.packet = packet;
        this.capacity = capacity;
    }
}
