// Stand-in for Minecraft: a world that keeps block states by position (air where nothing was set)
// and the item stacks dropped into it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class World {
    /** Whether this is the client side. */
    public final boolean field_72995_K;
    public final Map<BlockPos, BlockState> states = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        states.put(pos, state);
        return true;
    }
}
