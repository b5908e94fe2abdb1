// Example: plays the host's part, as neither Fabric Loader nor the game can run here. Arguments: ticks
// (100) and weather (clear, rain, thunder or night).
package example;

import static dev.ixvirix.AdvancedSolarPanels.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;

import java.io.InputStreamReader;

import com.google.gson.JsonParser;

import de.nexiii.ic2reborn.energy.CableEnergyNetwork;
import dev.ixvirix.SolarTier;
import net.fabricmc.api.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;

/**
 * Runs the mod outside the game: it starts the entrypoints, prints the creative tab, ticks one
 * panel per tier with two cable consumers and prints each panel's data before and after a reload.
 */
public final class Host {
    /** Creates and starts each main, then each client entrypoint named in fabric.mod.json. */
    public static void start() throws Exception {
        // Entrypoint class names come from fabric.mod.json at the classpath root.
        var entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream(
                "/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        // Every main entrypoint runs before any client one; each class needs a public no-argument
        // constructor, or getConstructor throws.
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        // Weather values other than rain, thunder or night act as clear.
        String weather = args.length > 1 ? args[1] : "clear";
        start();
        var tab = CREATIVE_MODE_TAB.getValue(id("main"));
        System.out.println(tab.title().key() + ", icon " + ITEM.getKey(tab.icon().get().item()));
        tab.items().forEach(stack -> System.out.println("  " + ITEM.getKey(stack.item())));

        Level level = new Level(false);
        level.raining = weather.equals("rain") || weather.equals("thunder");
        level.thundering = weather.equals("thunder");
        // Night starts at 13000, which isBrightOutside reads as dark since 13000 % 24000 is not
        // below 12000.
        level.dayTime = weather.equals("night") ? 13000 : 0;
        for (SolarTier tier : SolarTier.values()) {
            // Panels sit 4 apart on x (0, 4, 8 and so on), so each consumer below touches only one
            // panel.
            level.setBlock(new BlockPos(4 * tier.ordinal(), 64, 0), BLOCK.getValue(id(tier.id)).defaultBlockState());
        }
        // With maximum room this consumer never fills; it sits at z 1, beside the panel at x 0.
        var beside = CableEnergyNetwork.connect(level, new BlockPos(0, 64, 1), Integer.MAX_VALUE);
        // This one sits on top of the x 4 panel.
        var above = CableEnergyNetwork.connect(level, new BlockPos(4, 65, 0), Integer.MAX_VALUE);
        for (int t = args.length > 0 ? Integer.parseInt(args[0]) : 100; t > 0; t--) {
            level.tick();
        }
        for (SolarTier tier : SolarTier.values()) {
            BlockPos pos = new BlockPos(4 * tier.ordinal(), 64, 0);
            var panel = level.getBlockEntity(pos);
            var saved = panel.save().ints;
            var loaded = SOLAR_PANEL_BE.create(pos, panel.getBlockState());
            loaded.load(new ValueInput(saved));
            System.out.println(tier.id + " saved " + saved + ", loaded " + loaded.save().ints);
        }
        System.out.println("Consumer beside the first panel got " + beside + ", above the second " + above);
    }
}
