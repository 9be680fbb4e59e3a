// Stand-in for Minecraft: a block state property, with its name and default value.
package net.minecraft.state;

public class Property<T> {
    private final String name;
    public final T defaultValue;

    public Property(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
