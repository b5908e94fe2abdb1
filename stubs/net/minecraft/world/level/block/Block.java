// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {}

    public BlockState defaultBlockState() { return defaultState; }

    /**
     * Null without item; the game gives air.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
