/*
 * Pairs a block state with the world position where it is placed.
 */
package com.quasazo.instahouses.blueprint;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockData {
	
	public BlockState state;
	public BlockPos pos;
}
