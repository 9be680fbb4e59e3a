// Stand-in for Minecraft: a parameter type only.
package net.minecraft.entity.player;

public class PlayerEntity {
}
