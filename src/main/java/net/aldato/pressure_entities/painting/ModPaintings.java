/*
 * Creates the mod's deferred register for painting variants and, through register, attaches it to
 * the mod event bus so that its entries are added when the registries are built.
 */
package net.aldato.pressure_entities.painting;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModPaintings {
    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS =
            DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, PressureEntities.MOD_ID);
    public static void register(IEventBus eventBus) {
        PAINTING_VARIANTS.register(eventBus);
    }
}
