// Forge stand-in.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
    public void register(Class<?> target) {
        for (Method method : target.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
                    try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                }));
            }
        }
    }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
    }
    /**
     * Calls every matching listener in registration order, even after one cancels; Forge has
     * priorities and by default skips canceled events.
     */
    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> listener : listeners) {
            if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
        }
        return event.isCanceled();
    }
}
