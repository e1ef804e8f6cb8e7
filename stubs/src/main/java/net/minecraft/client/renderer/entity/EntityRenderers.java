// Stand-in for Minecraft 1.20.1 (not the real class): the renderer provider registered for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Unlike Minecraft, the context is made here and not passed in, and a failing provider's
     * exception is not wrapped.
     */
    public static Map<EntityType<?>, EntityRenderer<?>> createRenderers() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        return renderers;
    }
}
