/*
 * Registers the mod's items with Forge and exposes the kit items as static fields. When the item
 * registry event fires on the mod bus, registerItems adds eleven ItemMatKit kit items and seven
 * BlockItems for blocks held in BlockInit. Forge's ObjectHolder injection then fills the null
 * fields below with the registered kits whose paths match the field names. Code that reads these
 * fields must run after registration, or it sees null.
 */
package com.quasazo.instahouses.init;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Subscribing on the MOD bus is what makes Forge call the static registerItems, since registry
 * events are posted on the mod event bus.
 */
@Mod.EventBusSubscriber(modid = "instahouses", bus = Mod.EventBusSubscriber.Bus.MOD)
@ObjectHolder("instahouses")
public class ItemInit {

    /**
     * Each field stays null until ObjectHolder injects the item whose registry path in the
     * instahouses namespace equals the field name. Renaming a field or its registry name without
     * the other leaves the field null; the final modifier does not block this injection.
     */
    public static final Item woodkit = null;

    public static final Item woodkitbig = null;

    public static final Item woodsupportkit = null;

    public static final Item stonekit = null;

    public static final Item stonekitbig = null;


    /**
     * Kit fields exist only for the ItemMatKit entries; the block items registered below have no
     * holder fields here.
     */
    public static final Item ironlavakit = null;

    public static final Item cobblestonekit = null;

    public static final Item cobblestonekitbig = null;

    public static final Item cobblestonekithuge = null;

    public static final Item glasskit = null;

    public static final Item glasskitbig = null;

    /**
     * Forge fires item registration after block registration, so the BlockInit blocks used here
     * already exist and carry registry names when this runs.
     */
    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event) {
        // Every kit gets identical properties: 64 passed to func_200917_a and group field_78035_l.
        // The block items use group field_78031_c with the same 64. Each registry path must be
        // unique within the namespace.
        event.getRegistry().registerAll(
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "woodkit"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "woodkitbig"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "woodsupportkit"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "stonekit"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "stonekitbig"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "ironlavakit"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "cobblestonekit"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "cobblestonekitbig"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "cobblestonekithuge"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "glasskit"),
                new ItemMatKit(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78035_l)).setRegistryName("instahouses", "glasskitbig"),
                createBlockItemForBlock(BlockInit.woodhouse, new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(64)),
                createBlockItemForBlock(BlockInit.woodhousebig, new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(64)),
                createBlockItemForBlock(BlockInit.stonemansion_l0, new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(64)),
                createBlockItemForBlock(BlockInit.stonemansion_l1, new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(64)),
                createBlockItemForBlock(BlockInit.stonemansion_l2, new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(64)),
                createBlockItemForBlock(BlockInit.stonehouse, new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(64)),
                createBlockItemForBlock(BlockInit.stonehousetower, new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(64))
        );
    }


    // Block items share the registry name of the block they place
    private static BlockItem createBlockItemForBlock(Block blockIn, Item.Properties propsIn) {
        // The cast is needed because setRegistryName is typed to return Item rather than
        // BlockItem. For BlockInit.woodhouse, the resulting item is registered under the same name
        // as that block.
        return (BlockItem) new BlockItem(blockIn, propsIn).setRegistryName(blockIn.getRegistryName());
    }
}
