/*
 * Builds a tower structure around a clicked block by draining the static
 * InstaHouses.BlueprintStoneHouseTower, and produces one stonehousetower item stack in
 * func_180657_a. Every placed copy of this block shares that blueprint object. A build walks it
 * entry by entry until finished is true and then calls reset, so a later click starts from the
 * beginning again.
 */
package com.quasazo.instahouses.init;

import com.quasazo.instahouses.InstaHouses;
import com.quasazo.instahouses.blueprint.BlockData;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockStoneHouseTower extends Block {
    public BlockStoneHouseTower(Properties properties) {
        super(properties);
    }

    // ------------------------------ BREAK BLOCK ----------------------------------
    public void func_180657_a(World world, PlayerEntity player, BlockPos harvestPos, BlockState state, TileEntity tileEntity, ItemStack stack) {
        // The stack is built only when field_72995_K is false. It holds one
        // BlockInit.stonehousetower, which stays null until registration injects it.
        if (!world.field_72995_K) {
            Block.func_180635_a(world, harvestPos, new ItemStack(BlockInit.stonehousetower, 1));
        }

    }

    // --------------------------------- RUN BLUEPRINT -------------------------------------
    @Override
    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The result from super is ignored. This method returns true in every case, so the held item is not used as well.
        super.func_220051_a(state, worldIn, pos, player, handIn, hit);
 
        if (!worldIn.field_72995_K) {

            // Termination depends entirely on getNextBlock moving the blueprint forward, because
            // this method never changes finished itself.
            while(!InstaHouses.BlueprintStoneHouseTower.finished) {
                // The clicked pos is passed on every call, so all entries of one build use the
                // same anchor.
                BlockData bd = InstaHouses.BlueprintStoneHouseTower.getNextBlock(pos);
                BlockPos targetPos = bd.pos;
                BlockState targetState = bd.state;
                // only replace air, the blueprint block itself and ground blocks
                if(!worldIn.func_180495_p(targetPos).isAir(worldIn, targetPos)&&
                        worldIn.func_180495_p(targetPos) != BlockInit.stonehousetower.func_176223_P()&&
                worldIn.func_180495_p(targetPos) != Blocks.field_150346_d.func_176223_P()&&
                        worldIn.func_180495_p(targetPos) != Blocks.field_196658_i.func_176223_P() &&
                        worldIn.func_180495_p(targetPos) != Blocks.field_150354_m.func_176223_P() &&
                        worldIn.func_180495_p(targetPos) != Blocks.field_150349_c.func_176223_P()&&
                worldIn.func_180495_p(targetPos) != Blocks.field_196804_gh.func_176223_P()){
                    // Default states are compared by reference. A stone or ground block in a
                    // non-default state is kept, and the blueprint entry for that spot is
                    // discarded.
                    continue;
                }
                // An earlier write in this loop can occupy a later target, which the check above
                // then skips.
                worldIn.func_175656_a(targetPos, targetState);
            }
            // reset runs only after the whole blueprint is consumed. This readies the shared
            // object for the next click on any tower block.
            InstaHouses.BlueprintStoneHouseTower.reset();
 
        }
        // True is returned even on the branch that places nothing.
        return true;
    }
}
