// Stand-in for Minecraft: a slab.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.SlabType;

public class SlabBlock extends Block {
    public static final Property<SlabType> field_196505_a = new Property<>("type", SlabType.BOTTOM);

    SlabBlock() {
        // No waterlogged property here, unlike Minecraft's slab.
        super(field_196505_a);
    }
}
