/*
 * Defines the panel block, which creates a SolarPanelBlockEntity for each placed panel and
 * supplies a ticker only on the server side, sending each tick to
 * SolarPanelBlockEntity.serverTick.
 */
package dev.ixvirix;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Panel solar. Crea su BlockEntity y solo la hace avanzar en el servidor.
 */
public class SolarPanelBlock extends BaseEntityBlock {
    /**
     * simpleCodec builds the codec from the constructor that takes only properties, and codec()
     * hands back this same instance.
     */
    public static final MapCodec<SolarPanelBlock> CODEC = simpleCodec(SolarPanelBlock::new);

    public SolarPanelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends SolarPanelBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SolarPanelBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state,
                                                                 BlockEntityType<T> type) {
        // Returns null on the client, so nothing ticks there. On the server, createTickerHelper
        // yields a ticker only when the requested type is SOLAR_PANEL_BE, and null for any other
        // type.
        return level.isClientSide() ? null : createTickerHelper(type, AdvancedSolarPanels.SOLAR_PANEL_BE,
                (tickLevel, tickPos, tickState, tickBe) -> SolarPanelBlockEntity.serverTick(tickLevel, tickPos, tickState, tickBe));
    }
}
