// Stand-in host (not part of Minecraft or Forge): event bus calling every listener whose event type the posted event is.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Object> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    // A class registers its static @SubscribeEvent methods, any other object its instance ones.
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalArgumentException("@SubscribeEvent method must take one Event: " + m);
                m.setAccessible(true);
                Object receiver = statics ? null : target;
                listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, receiver, e)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        if (type == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(type))
            throw new IllegalArgumentException("Cannot tell the event type of listener " + listener);
        listeners.add(new Listener(type, (Consumer<Object>) (Consumer<?>) listener));
    }

    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.type.isInstance(event)) l.call.accept(event);
        }
        // Always false; Forge's bus returns true when the posted event was cancelled, and this bus
        // has no cancellation or listener priorities.
        return false;
    }

    private static void invoke(Method m, Object receiver, Object event) {
        try {
            m.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            throw EventBus.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X {
        throw (X) t;
    }
}
