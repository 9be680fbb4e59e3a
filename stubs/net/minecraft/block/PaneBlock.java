// Stand-in for Minecraft: a block joined to its north, east, south and west sides (panes, bars, fences).
package net.minecraft.block;

import net.minecraft.state.Property;

public class PaneBlock extends Block {
    public static final Property<Boolean> field_196409_a = new Property<>("north", false);
    public static final Property<Boolean> field_196411_b = new Property<>("east", false);
    public static final Property<Boolean> field_196413_c = new Property<>("south", false);
    public static final Property<Boolean> field_196414_y = new Property<>("west", false);

    PaneBlock() {
        super(field_196409_a, field_196411_b, field_196413_c, field_196414_y);
    }
}
