// Stand-in for the game's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction dir) { return new BlockPos(x + dir.x, y + dir.y, z + dir.z); }

    public BlockPos above() { return relative(Direction.UP); }
}
