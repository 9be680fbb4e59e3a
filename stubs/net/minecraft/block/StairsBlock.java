// Stand-in for Minecraft: stairs. Its facing property is also the one of doors, trapdoors, wall torches and ladders.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;

public class StairsBlock extends Block {
    public static final Property<Direction> field_176309_a = new Property<>("facing", Direction.NORTH);
    public static final Property<Half> field_176308_b = new Property<>("half", Half.BOTTOM);
    public static final Property<StairsShape> field_176310_M = new Property<>("shape", StairsShape.STRAIGHT);

    StairsBlock() {
        super(field_176309_a, field_176308_b, field_176310_M);
    }
}
