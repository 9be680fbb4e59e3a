// Stand-in for Forge: a registry of named entries.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
    @SuppressWarnings("unchecked")
    void registerAll(T... values);
}
