// Stand-in for the game's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    public static class Properties {
        public static Properties of() { return new Properties(); }

        /**
         * Arguments are dropped here; the game keeps them.
         */
        public Properties strength(float destroyTime, float explosionResistance) { return this; }

        public Properties sound(SoundType sound) { return this; }

        public Properties setId(ResourceKey<Block> id) { return this; }
    }
}
