// Stand-in for Fabric API's FabricBlockEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public record FabricBlockEntityTypeBuilder<T extends BlockEntity>(BlockEntityType<T> type) {
    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(
            BiFunction<BlockPos, BlockState, T> factory, Block... blocks) {
        return new FabricBlockEntityTypeBuilder<>(new BlockEntityType<>(factory, Set.of(blocks)));
    }

    public BlockEntityType<T> build() { return type; }
}
