package net.aldato.pressure_entities.screen;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Deferred register for menu types in the "pressure_entities" namespace; none are added here.
 */
public class ModMenuTypes {
    /**
     * Entries in this register reach the menu registry only after register attaches it to an event
     * bus.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, PressureEntities.MOD_ID);

    /**
     * Without this call no menu type in the register is ever registered.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
