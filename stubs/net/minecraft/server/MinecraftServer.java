// Stand-in for Minecraft: a server, with its resource manager over data/.
package net.minecraft.server;

import net.minecraft.resources.IResourceManager;

public class MinecraftServer {
    private final IResourceManager dataManager = IResourceManager.under("data");

    public IResourceManager func_195570_aG() {
        return dataManager;
    }
}
