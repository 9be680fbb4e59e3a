// Stand-in for Minecraft: a lantern.
package net.minecraft.block;

import net.minecraft.state.Property;

/**
 * Holds only the hanging property, default false; unlike Minecraft, no placement logic sets it.
 */
public class LanternBlock extends Block {
    public static final Property<Boolean> field_220278_a = new Property<>("hanging", false);

    LanternBlock() {
        super(field_220278_a);
    }
}
