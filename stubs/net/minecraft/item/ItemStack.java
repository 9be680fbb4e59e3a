// Stand-in for Minecraft: a count of one block or item.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ItemStack {
    public final ForgeRegistryEntry<?> item;
    public final int count;

    public ItemStack(ForgeRegistryEntry<?> item, int count) {
        this.item = item;
        this.count = count;
    }

    @Override
    public String toString() {
        return count + " " + (item == null ? null : item.getRegistryName());
    }
}
