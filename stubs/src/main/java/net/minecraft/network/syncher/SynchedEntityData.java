// Stand-in for Minecraft 1.20.1 (not the real class): an entity's synched values (kept, not sent anywhere).
package net.minecraft.network.syncher;

import java.util.IdentityHashMap;
import java.util.Map;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new IdentityHashMap<>();

    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializers<T> serializer) {
        return new EntityDataAccessor<>();
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value");
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key)) throw new NullPointerException("No synched value defined");
        return (T) values.get(key);
    }

    /**
     * Only stores; the game also marks a changed value dirty and notifies the entity.
     */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        m_135370_(key);
        values.put(key, value);
    }
}
