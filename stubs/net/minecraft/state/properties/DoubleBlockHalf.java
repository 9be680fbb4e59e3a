// Stand-in for Minecraft: the values of a block state property.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER
}
