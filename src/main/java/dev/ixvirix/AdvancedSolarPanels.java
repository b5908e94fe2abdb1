/*
 * Registers the three solar panel blocks with their items, one block entity type shared by them,
 * and a creative tab, and keeps a block-to-tier map that the block entity reads through tierFor.
 * Blocks, items and the block entity type are registered while the static fields initialize, in
 * declaration order. The tab is registered later, in onInitialize. The block entity type lists the
 * three blocks, so its field has to come after theirs.
 */
package dev.ixvirix;

import java.util.IdentityHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdvancedSolarPanels implements ModInitializer {
    public static final String MOD_ID = "ixvirix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Registro interno panel -> tier, consultado desde la BlockEntity.
    private static final Map<Block, SolarTier> TIERS = new IdentityHashMap<>();

    /**
     * Each call runs registerPanel during static initialization and writes into TIERS, so TIERS
     * must stay declared above these fields or it would still be null here.
     */
    public static final Block ADVANCED_SOLAR_PANEL = registerPanel(SolarTier.ADVANCED);
    public static final Block HYBRID_SOLAR_PANEL = registerPanel(SolarTier.HYBRID);
    public static final Block ULTIMATE_HYBRID_SOLAR_PANEL = registerPanel(SolarTier.ULTIMATE);

    public static final BlockEntityType<SolarPanelBlockEntity> SOLAR_PANEL_BE = registerBlockEntity();

    public static final ResourceKey<CreativeModeTab> TAB_KEY =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB, id("main"));

    @Override
    public void onInitialize() {
        // Runs after the static fields, so the panels already exist when the tab references them.
        // The icon is given as a supplier, so its stack is built only when the tab asks for it.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, TAB_KEY,
                FabricCreativeModeTab.builder()
                        .title(Component.translatable("itemGroup.ixvirix"))
                        .icon(() -> new ItemStack(ADVANCED_SOLAR_PANEL))
                        .displayItems((params, output) -> {
                            output.accept(ADVANCED_SOLAR_PANEL);
                            output.accept(HYBRID_SOLAR_PANEL);
                            output.accept(ULTIMATE_HYBRID_SOLAR_PANEL);
                        })
                        .build());
        // TIERS.size() is 3 here, one entry for each registerPanel call.
        LOGGER.info("Advanced Solar Panels initialized ({} paneles)", TIERS.size());
    }

    /**
     * Looks up by object identity. A block that never went through registerPanel gives ADVANCED
     * instead of null: HYBRID_SOLAR_PANEL gives HYBRID, but any other block gives ADVANCED.
     */
    public static SolarTier tierFor(Block block) {
        return TIERS.getOrDefault(block, SolarTier.ADVANCED);
    }

    /**
     * Builds the block and its BlockItem under the same path taken from tier.id, registers the
     * item and then the block, and records the registered block's tier. For example,
     * SolarTier.HYBRID gives ixvirix:hybrid_solar_panel in both the item and the block registry.
     */
    private static Block registerPanel(SolarTier tier) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id(tier.id));
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                .strength(3.0F, 6.0F)
                .sound(SoundType.METAL)
                .setId(blockKey);
        SolarPanelBlock block = new SolarPanelBlock(props);

        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id(tier.id));
        BlockItem blockItem = new BlockItem(block,
                new Item.Properties().setId(itemKey).useBlockDescriptionPrefix());
        Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);

        Block registered = Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
        // The key must be this exact instance, because the IdentityHashMap behind tierFor compares
        // by identity, not by equals.
        TIERS.put(registered, tier);
        return registered;
    }

    private static BlockEntityType<SolarPanelBlockEntity> registerBlockEntity() {
        ResourceKey<BlockEntityType<?>> key = ResourceKey.create(Registries.BLOCK_ENTITY_TYPE, id("solar_panel"));
        // A single type is valid for all three panel blocks, so one SolarPanelBlockEntity class
        // serves every tier and reads its tier from its own block.
        BlockEntityType<SolarPanelBlockEntity> type = FabricBlockEntityTypeBuilder
                .create(SolarPanelBlockEntity::new, ADVANCED_SOLAR_PANEL, HYBRID_SOLAR_PANEL, ULTIMATE_HYBRID_SOLAR_PANEL)
                .build();
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, key, type);
    }

    /**
     * Prefixes the path with MOD_ID, e.g. id("main") gives ixvirix:main.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
