/*
 * Creates the seven blueprint blocks and registers them under the "instahouses" namespace, then
 * exposes the registered instances through static fields. Forge calls registerBlocks during Block
 * registration and afterwards injects each registered block into the field whose name matches its
 * registry path. The block classes depend on these fields to produce their own item stacks and to
 * recognise themselves in the world.
 */
package com.quasazo.instahouses.init;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(modid = "instahouses", bus=Mod.EventBusSubscriber.Bus.MOD)
@ObjectHolder("instahouses")
public class BlockInit {
    /**
     * All seven fields are null until injection. The block classes read them in func_180657_a and
     * in their placement checks, so those calls rely on registration having finished.
     */
    public static final BlockWoodHouse woodhouse= null;
    public static final BlockWoodHouseBig woodhousebig= null;
    public static final BlockStoneMansionLevel0 stonemansion_l0= null;
    public static final BlockStoneMansionLevel1 stonemansion_l1= null;
    public static final BlockStoneMansionLevel2 stonemansion_l2= null;
    public static final BlockStoneHouse stonehouse = null;
    public static final BlockStoneHouseTower stonehousetower= null;

    // ------------------------------ REGISTER BLUEPRINT BLOCKS ----------------------------------
    @SubscribeEvent
    public static void registerBlocks(final RegistryEvent.Register<Block> event) {
        // Seven blocks are registered in one registerAll call. Each registry path must equal a
        // field name above, or that field is never filled. The wood blocks use
        // Material.field_151575_d and SoundType.field_185848_a, and the stone blocks use
        // Material.field_151576_e and SoundType.field_185851_d. All seven share
        // func_200948_a(0.5f, 3f) and harvestLevel(0).
        event.getRegistry().registerAll(
                new BlockWoodHouse(
                        Block.Properties.func_200945_a(Material.field_151575_d)
                                .func_200948_a(0.5f,3f)
                                .func_200947_a(SoundType.field_185848_a)
                                .harvestLevel(0)
                ).setRegistryName("instahouses","woodhouse"),

                new BlockWoodHouseBig(
                        Block.Properties.func_200945_a(Material.field_151575_d)
                                .func_200948_a(0.5f,3f)
                                .func_200947_a(SoundType.field_185848_a)
                                .harvestLevel(0)
                ).setRegistryName("instahouses","woodhousebig"),

                new BlockStoneMansionLevel0(
                        Block.Properties.func_200945_a(Material.field_151576_e)
                                .func_200948_a(0.5f,3f)
                                .func_200947_a(SoundType.field_185851_d)
                                .harvestLevel(0)
                ).setRegistryName("instahouses","stonemansion_l0"),

                new BlockStoneMansionLevel1(
                        Block.Properties.func_200945_a(Material.field_151576_e)
                                .func_200948_a(0.5f,3f)
                                .func_200947_a(SoundType.field_185851_d)
                                .harvestLevel(0)
                ).setRegistryName("instahouses","stonemansion_l1"),

                new BlockStoneMansionLevel2(
                        Block.Properties.func_200945_a(Material.field_151576_e)
                                .func_200948_a(0.5f,3f)
                                .func_200947_a(SoundType.field_185851_d)
                                .harvestLevel(0)
                ).setRegistryName("instahouses","stonemansion_l2"),

                new BlockStoneHouse(
                        Block.Properties.func_200945_a(Material.field_151576_e)
                                .func_200948_a(0.5f,3f)
                                .func_200947_a(SoundType.field_185851_d)
                                .harvestLevel(0)
                ).setRegistryName("instahouses","stonehouse"),
                new BlockStoneHouseTower(Block.Properties.func_200945_a(Material.field_151576_e)
                        .func_200948_a(0.5f,3f)
                        .func_200947_a(SoundType.field_185851_d)
                        .harvestLevel(0)
                ).setRegistryName("instahouses","stonehousetower")
        );
    }


}
