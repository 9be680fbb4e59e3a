// Stand-in for Forge's event bus: the base of every event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event {
    /** The type argument of a generic event, which a generic listener must match; null for others. */
    public Type getGenericType() {
        return null;
    }
}
