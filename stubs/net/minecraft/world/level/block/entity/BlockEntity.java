// Stand-in for the game's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockState state;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.state = state; }

    public BlockEntityType<?> getType() { return type; }

    public BlockState getBlockState() { return state; }

    /**
     * Does nothing; the game marks the block entity's chunk for saving.
     */
    public void setChanged() {}

    protected void loadAdditional(ValueInput input) {}

    protected void saveAdditional(ValueOutput output) {}

    public void load(ValueInput input) { loadAdditional(input); }

    public ValueOutput save() {
        ValueOutput output = new ValueOutput();
        saveAdditional(output);
        return output;
    }
}
