/*
 * Keeps one TypeAdapter per carrier class, keyed by the class the adapter reports, so a later
 * adapter for the same class replaces the earlier one.
 */
package mobi.lanvilin.device.protocol;

import java.util.HashMap;

/**
 * A request parameter with its encoders, one per carrier class.
 */
public class Param<T> {
    private final HashMap<Class<?>, TypeAdapter<?, T>> adapters = new HashMap<>();

    public Param<T> addAdapter(TypeAdapter<?, T> adapter) {
        adapters.put(adapter.getAdaptingClass(), adapter);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <A> TypeAdapter<A, T> getAdapter(Class<A> adaptingClass) {
        // Gives null when no adapter was added for that class.
        return (TypeAdapter<A, T>) adapters.get(adaptingClass);
    }
}
