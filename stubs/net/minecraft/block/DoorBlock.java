// Stand-in for Minecraft: a door half.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.DoubleBlockHalf;

public class DoorBlock extends Block {
    public static final Property<DoubleBlockHalf> field_176523_O = new Property<>("half", DoubleBlockHalf.LOWER);

    DoorBlock() {
        // Only facing and half here; Minecraft's door also has open, hinge and powered properties.
        super(StairsBlock.field_176309_a, field_176523_O);
    }
}
