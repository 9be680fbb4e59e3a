// Stand-in for Forge: after a registry event, sets each public static final field of the @ObjectHolder
// classes whose type fits that registry to the entry named namespace:fieldName, or null.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.util.ResourceLocation;
import sun.misc.Unsafe;

public class ObjectHolderRegistry {
    public static void applyObjectHolders(ForgeRegistry<?> registry, Class<?>... holders) {
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            for (Class<?> holder : holders) {
                ObjectHolder namespace = holder.getAnnotation(ObjectHolder.class);
                if (namespace == null) {
                    continue;
                }
                // Initialise the class first, or its own initialiser would reset the fields to null.
                Class.forName(holder.getName(), true, holder.getClassLoader());
                for (Field field : holder.getFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                            && registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
                        Object value = registry.getValue(new ResourceLocation(namespace.value(), field.getName()));
                        unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
                                field.getType().isInstance(value) ? value : null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
