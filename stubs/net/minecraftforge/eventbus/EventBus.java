// Stand-in for Forge's event bus: each listener gets only the events of its own parameter type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArguments(Consumer.class, consumer.getClass())[0];
        listeners.add(new Listener(type, null, (Consumer<Event>) consumer));
    }

    @Override
    public void register(Object target) {
        // Only a Class is accepted and only its static methods are taken; Forge also registers the
        // non-static listener methods of an object passed in.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Type parameter = method.getGenericParameterTypes()[0];
            Type generic = parameter instanceof ParameterizedType
                    ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
            listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> {
                try {
                    method.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(method + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override
    public void post(Event event) {
        // Listeners run in registration order; Forge also orders them by priority and allows
        // cancellation.
        for (Listener listener : listeners) {
            if (listener.type.isInstance(event)
                    && (listener.generic == null || listener.generic.equals(event.getGenericType()))) {
                listener.consumer.accept(event);
            }
        }
    }

    private static final class Listener {
        final Class<?> type;
        final Type generic;
        final Consumer<Event> consumer;

        Listener(Class<?> type, Type generic, Consumer<Event> consumer) {
            this.type = type;
            this.generic = generic;
            this.consumer = consumer;
        }
    }
}
