// Stand-in for Minecraft: a block with its state properties; equal values give the same BlockState.
package net.minecraft.block;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    private final Map<Map<Property<?>, Object>, BlockState> states = new HashMap<>();
    private final BlockState defaultState;

    public Block(Block.Properties properties) {
        this();
    }

    /** The stand-in's own blocks name their state properties here. */
    protected Block(Property<?>... stateProperties) {
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> property : stateProperties) {
            values.put(property, property.defaultValue);
        }
        defaultState = state(values);
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    BlockState state(Map<Property<?>, Object> values) {
        return states.computeIfAbsent(values, v -> new BlockState(this, v));
    }

    /** Drops the stack into the world as an item. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        world.drops.add(stack);
    }

    /** Called after a player broke this block. */
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tileEntity,
            ItemStack stack) {
    }

    /** Right-click; returns whether it was handled. */
    public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand,
            BlockRayTraceResult hit) {
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    /** Settings the stand-in keeps no use for. */
    public static class Properties {
        public static Properties func_200945_a(Material material) {
            return new Properties();
        }

        public Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        public Properties func_200947_a(SoundType sound) {
            return this;
        }

        public Properties harvestLevel(int level) {
            return this;
        }
    }
}
