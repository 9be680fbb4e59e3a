// Stand-in for Minecraft: a resource manager reading <root>/<namespace>/<path> from the mods' resources.
package net.minecraft.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    IResource func_199002_a(ResourceLocation location) throws IOException;

    static IResourceManager under(String root) {
        return location -> {
            // Reads only the class path; the game also searches resource packs.
            InputStream in = IResourceManager.class.getClassLoader().getResourceAsStream(location.under(root));
            if (in == null) {
                throw new FileNotFoundException(location.under(root));
            }
            return () -> in;
        };
    }
}
