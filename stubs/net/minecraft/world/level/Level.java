// Stand-in for the game's Level: it places blocks, runs their tickers, counts day time and weather.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final boolean clientSide;
    private final Set<BlockPos> blocks = new HashSet<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();
    public long dayTime;
    public boolean raining;
    public boolean thundering;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    public boolean canSeeSky(BlockPos pos) {
        // Any block placed in the same column at or above pos blocks the sky, even one at pos
        // itself; in the game see-through blocks such as glass do not.
        return blocks.stream().noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() >= pos.y());
    }

    public boolean isBrightOutside() { return dayTime % 24000 < 12000; }

    public boolean isRaining() { return raining; }

    public boolean isThundering() { return thundering; }

    @SuppressWarnings("unchecked")
    public void setBlock(BlockPos pos, BlockState state) {
        blocks.add(pos);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            BlockEntity be = block.newBlockEntity(pos, state);
            blockEntities.put(pos, be);
            BlockEntityTicker<BlockEntity> ticker = block.getTicker(this, state, (BlockEntityType<BlockEntity>) be.getType());
            if (ticker != null) {
                tickers.put(pos, () -> ticker.tick(this, pos, state, be));
            }
        }
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public void tick() {
        tickers.values().forEach(Runnable::run);
        dayTime++;
    }
}
