package dev.ixvirix.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Punto de entrada cliente; no registra nada.
 */
public class AdvancedSolarPanelsClient implements ClientModInitializer {
    /**
     * Empty: all registration happens in the common initializer.
     */
    @Override
    public void onInitializeClient() {
    }
}
