// Stand-in for the game's CreativeModeTab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, BiConsumer<Object, Output> displayItems) {
    public List<ItemStack> items() {
        List<ItemStack> items = new ArrayList<>();
        // Passes null where the game passes display parameters.
        displayItems.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }

    public interface Output {
        void accept(ItemLike item);
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private BiConsumer<Object, Output> displayItems;

        public Builder title(Component title) { this.title = title; return this; }

        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder displayItems(BiConsumer<Object, Output> displayItems) { this.displayItems = displayItems; return this; }

        public CreativeModeTab build() { return new CreativeModeTab(title, icon, displayItems); }
    }
}
