/*
 * Registers three sound events under the mod id through a deferred register. They become available
 * once register attaches that deferred register to an event bus.
 */
package net.aldato.pressure_entities.sound;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, PressureEntities.MOD_ID);

    public static final RegistryObject<SoundEvent> COIN_FLIP = registerSoundEvents("coin_flip");

    public static final RegistryObject<SoundEvent> LOPEE_JUMPSCARE = registerSoundEvents("lopee_jumpscare");
    public static final RegistryObject<SoundEvent> PRESSURE_CLOSED_CASKET_FUNERAL = registerSoundEvents("pressure_closed_casket_funeral");


    /**
     * The same name serves as both the registry entry name and the path of the sound event's
     * location, so the two always agree.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_
                (new ResourceLocation(PressureEntities.MOD_ID, name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
