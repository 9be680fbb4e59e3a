// Stand-in for Minecraft: one resource of a resource manager.
package net.minecraft.resources;

import java.io.InputStream;

public interface IResource {
    InputStream func_199027_b();
}
