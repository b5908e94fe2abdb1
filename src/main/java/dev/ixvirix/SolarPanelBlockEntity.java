package dev.ixvirix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * BlockEntity que acumula y sirve el buffer interno. La generación depende de la vista del
 * cielo, la luz del día y el tiempo; la energía se exporta por IC2 Reborn si está presente.
 */
public class SolarPanelBlockEntity extends BlockEntity {
    /**
     * Generation never raises this past the tier's capacity. It is persisted under the key
     * "energy".
     */
    private int energy;

    public SolarPanelBlockEntity(BlockPos pos, BlockState state) {
        super(AdvancedSolarPanels.SOLAR_PANEL_BE, pos, state);
    }

    /**
     * Resolved every tick from the current block state, so it follows whichever panel block is at
     * this position.
     */
    private SolarTier tier() {
        return AdvancedSolarPanels.tierFor(this.getBlockState().getBlock());
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, SolarPanelBlockEntity be) {
        SolarTier tier = be.tier();

        // Generación: solo con vista del cielo; sol completo (día sin lluvia ni tormenta) o tasa nocturna en otro caso.
        boolean sky = level.canSeeSky(pos.above());
        boolean fullSun = level.isBrightOutside() && !level.isRaining() && !level.isThundering();
        if (sky) {
            int gen = fullSun ? tier.dayGen : tier.nightGen;
            if (gen > 0 && be.energy < tier.capacity) {
                // Clamped: an ADVANCED panel holding 31996 and gaining 8 stops at 32000.
                be.energy = Math.min(tier.capacity, be.energy + gen);
                be.setChanged();
            }
        }

        // Salida por todas las caras salvo la superior usando IC2 Reborn; si no hay enlace, no se consume nada.
        if (be.energy > 0) {
            // The offer never exceeds what is stored: with 20 stored and a packet of 32, only 20
            // is offered.
            int packet = Math.min(tier.packet, be.energy);
            int consumed = Ic2RebornEnergy.emit(level, pos, packet, dir -> dir != Direction.UP);
            if (consumed > 0) {
                be.energy -= consumed;
                be.setChanged();
            }
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // A missing key loads as an empty buffer.
        this.energy = input.getIntOr("energy", 0);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putInt("energy", this.energy);
    }
}
