// Stand-in for Minecraft: a parameter type only.
package net.minecraft.tileentity;

public class TileEntity {
}
