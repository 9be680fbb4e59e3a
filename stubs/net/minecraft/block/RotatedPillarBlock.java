// Stand-in for Minecraft: a log along one axis.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.util.Direction;

public class RotatedPillarBlock extends Block {
    public static final Property<Direction.Axis> field_176298_M = new Property<>("axis", Direction.Axis.Y);

    RotatedPillarBlock() {
        super(field_176298_M);
    }
}
