// Stand-in for Forge: a registry keyed by name that refuses a name twice.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<T extends ForgeRegistryEntry<T>> implements IForgeRegistry<T> {
    private final Class<T> type;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<T> type) {
        this.type = type;
    }

    @Override
    @SafeVarargs
    public final void registerAll(T... values) {
        for (T value : values) {
            ResourceLocation name = Objects.requireNonNull(value.getRegistryName(), "an entry without a name");
            if (entries.putIfAbsent(name, value) != null) {
                throw new IllegalArgumentException("The name " + name + " has been registered twice");
            }
        }
    }

    public T getValue(ResourceLocation name) {
        // An unknown name gives null here; Forge's defaulted registries, such as blocks, give
        // their default entry.
        return entries.get(name);
    }

    public Collection<T> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    public Class<T> getRegistrySuperType() {
        return type;
    }
}
