/*
 * Tests the solar panels by placing one tier's panel at POS in a new Level, loading a chosen
 * energy amount, ticking once and reading the saved energy. The cases cover generation by time,
 * weather, cover and side, the buffer cap, the save and load round trip, what the entrypoints
 * register, and how much goes to cable consumers beside and above a panel.
 */
package dev.ixvirix;

import static dev.ixvirix.AdvancedSolarPanels.*;
import static dev.ixvirix.SolarTier.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.*;

import org.junit.jupiter.api.Test;

import de.nexiii.ic2reborn.energy.CableEnergyNetwork;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.storage.ValueInput;

class SolarPanelTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Must list panels in SolarTier order, since every test picks its panel by tier.ordinal().
     */
    static final List<Block> PANELS = List.of(ADVANCED_SOLAR_PANEL, HYBRID_SOLAR_PANEL, ULTIMATE_HYBRID_SOLAR_PANEL);
    /**
     * A plain block with no block entity or item, used to cover a panel's sky and as a non-panel
     * for tierFor.
     */
    static final Block STONE = new Block(BlockBehaviour.Properties.of());

    /** Places the tier's panel holding {@code energy} at POS, ticks once and returns what it holds. */
    static int afterTick(Level level, SolarTier tier, int energy) {
        level.setBlock(POS, PANELS.get(tier.ordinal()).defaultBlockState());
        level.getBlockEntity(POS).load(new ValueInput(Map.of("energy", energy)));
        level.tick();
        // Reads the energy left after that one tick, once generation and any output to consumers
        // have applied.
        return level.getBlockEntity(POS).save().ints.get("energy");
    }

    @Test
    void dayGenInClearDaylightNightGenAtNightOrInRainOrThunderNoneUnderABlockOrOnTheClient() {
        Level clear = new Level(false), night = new Level(false), rain = new Level(false), thunder = new Level(false);
        Level covered = new Level(false), client = new Level(true);
        night.dayTime = 13000;
        rain.raining = true;
        thunder.thundering = true;
        covered.setBlock(POS.above(), STONE.defaultBlockState());
        // HYBRID makes 64 in clear daylight but 8 at night (13000), in rain, or in thunder alone,
        // and nothing under stone or on a client level.
        assertEquals(List.of(64, 8, 8, 8, 0, 0), List.of(clear, night, rain, thunder, covered, client).stream()
                .map(level -> afterTick(level, HYBRID, 0)).toList());
    }

    @Test
    void bufferStopsAtCapacity() {
        // Starting 4 below the 32000 cap, the tick adds no more than 4, and a full buffer stays at
        // 32000.
        assertEquals(32000, afterTick(new Level(false), ADVANCED, 31996));
        assertEquals(32000, afterTick(new Level(false), ADVANCED, 32000));
    }

    @Test
    void bufferLoadsBackIntoANewBlockEntityAndAMissingKeyLoadsEmpty() {
        Level level = new Level(false);
        int held = afterTick(level, ULTIMATE, 12345);
        var loaded = SOLAR_PANEL_BE.create(POS, ULTIMATE_HYBRID_SOLAR_PANEL.defaultBlockState());
        loaded.load(new ValueInput(level.getBlockEntity(POS).save().ints));
        assertEquals(held, loaded.save().ints.get("energy"));
        // A missing key reads as 0, so the buffer loads empty.
        loaded.load(new ValueInput(Map.of()));
        assertEquals(0, loaded.save().ints.get("energy"));
    }

    @Test
    void entrypointsRegisterEachPanelWithItsTierItemAndTab() throws Exception {
        example.Host.start();
        for (SolarTier tier : SolarTier.values()) {
            assertEquals(PANELS.get(tier.ordinal()), BLOCK.getValue(id(tier.id)));
            assertEquals(PANELS.get(tier.ordinal()).asItem(), ITEM.getValue(id(tier.id)));
            assertEquals(tier, tierFor(PANELS.get(tier.ordinal())));
        }
        assertEquals(ADVANCED, tierFor(STONE));
        assertEquals(SOLAR_PANEL_BE, BLOCK_ENTITY_TYPE.getValue(id("solar_panel")));
        assertEquals(Set.copyOf(PANELS), SOLAR_PANEL_BE.blocks());
        var tab = CREATIVE_MODE_TAB.getValue(id("main"));
        assertEquals(PANELS.stream().map(Block::asItem).toList(), tab.items().stream().map(ItemStack::item).toList());
        assertEquals(ADVANCED_SOLAR_PANEL.asItem(), tab.icon().get().item());
    }

    @Test
    void sideConsumersTakeUpToPacketOrStoredAndTheTopOneNothing() {
        Level level = new Level(false), covered = new Level(false);
        var side = CableEnergyNetwork.connect(level, POS.relative(Direction.EAST), Integer.MAX_VALUE);
        var top = CableEnergyNetwork.connect(level, POS.above(), Integer.MAX_VALUE);
        // The east consumer takes the 128 packet, leaving 1000 + 64 - 128 = 936, while the
        // consumer above gets nothing.
        assertEquals(1000 + 64 - 128, afterTick(level, HYBRID, 1000));
        assertEquals(List.of(128, 0), List.of(side.get(), top.get()));

        side = CableEnergyNetwork.connect(covered, POS.relative(Direction.NORTH), Integer.MAX_VALUE);
        covered.setBlock(POS.above(), STONE.defaultBlockState());
        // Under stone nothing is generated, so the north consumer takes all 20 stored, less than a
        // packet, leaving 0.
        assertEquals(0, afterTick(covered, ADVANCED, 20));
        assertEquals(20, side.get());
    }
}
