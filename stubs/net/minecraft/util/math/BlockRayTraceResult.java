// Stand-in for Minecraft: a parameter type only.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
