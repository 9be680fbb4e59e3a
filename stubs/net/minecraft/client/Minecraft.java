// Stand-in for Minecraft: the client game, with its resource manager over assets/.
package net.minecraft.client;

import net.minecraft.resources.IResourceManager;

public class Minecraft {
    private static final Minecraft GAME = new Minecraft();

    private final IResourceManager resourceManager = IResourceManager.under("assets");

    public static Minecraft func_71410_x() {
        return GAME;
    }

    public IResourceManager func_195551_G() {
        return resourceManager;
    }
}
