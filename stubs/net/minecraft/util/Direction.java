// Stand-in for Minecraft: the horizontal directions and the axes.
package net.minecraft.util;

public enum Direction {
    NORTH, EAST, SOUTH, WEST;

    public enum Axis { X, Y, Z }
}
