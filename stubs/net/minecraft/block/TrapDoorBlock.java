// Stand-in for Minecraft: a trapdoor.
package net.minecraft.block;

import net.minecraft.state.Property;

public class TrapDoorBlock extends Block {
    public static final Property<Boolean> field_176283_b = new Property<>("open", false);

    TrapDoorBlock() {
        // Only facing and open here; Minecraft's trapdoor also has half, powered and waterlogged.
        super(StairsBlock.field_176309_a, field_176283_b);
    }
}
