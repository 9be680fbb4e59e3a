// Stand-in for Minecraft: an item, registered by name.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    public Item(Item.Properties properties) {
    }

    /** Settings the stand-in keeps no use for. */
    public static class Properties {
        public Properties func_200917_a(int maxStackSize) {
            return this;
        }

        public Properties func_200916_a(ItemGroup group) {
            return this;
        }
    }
}
