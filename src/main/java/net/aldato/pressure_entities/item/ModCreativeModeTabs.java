/*
 * Creates one creative-mode tab through a DeferredRegister. The builder gets a supplier of an
 * ItemStack of IMAGINARY_FRIEND_REMOTE, a translatable key and a callback that adds the tab's
 * entries. register attaches the deferred register to an event bus, so the tab is built when
 * registration runs.
 */
package net.aldato.pressure_entities.item;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, PressureEntities.MOD_ID);

    /**
     * This lambda runs only when the deferred register fires, not at class load. The entry
     * callback inside runs later still, so the ModItems and ModBlocks lookups resolve after those
     * objects are registered.
     */
    public static final RegistryObject<CreativeModeTab> PRESSURE_ENTITIES_TAB = CREATIVE_MODE_TABS.register("pressure_entities_tab", () ->
            CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.IMAGINARY_FRIEND_REMOTE.get()))
                .m_257941_(Component.m_237115_("creativetab.pressure_entities_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Entries appear in the order they are added: spawn eggs and buckets, then
                        // the two DSB blocks, then the remaining items. Only items added here show
                        // in this tab.
                        output.m_246326_(ModItems.EYEFESTATION_SPAWN_EGG.get());
                        output.m_246326_(ModItems.CROOKED_SPAWN_EGG.get());
                        output.m_246326_(ModItems.SIMPLE_SQUIDDLE_SPAWN_EGG.get());
                        output.m_246326_(ModItems.SQUIDDLE_SPAWN_EGG.get());
                        output.m_246326_(ModItems.DEEP_SEA_BUNNY_SPAWN_EGG.get());
                        output.m_246326_(ModItems.DSB_BUCKET.get());
                        output.m_246326_(ModItems.MODIFIED_DSB_BUCKET.get());

                        output.m_246326_(ModBlocks.DSB_WARREN.get());
                        output.m_246326_(ModBlocks.DSB_NEST.get());

                        output.m_246326_(ModItems.REFLECTIVE_VISOR.get());
                        output.m_246326_(ModItems.FERRYMAN_TOKEN.get());
                        output.m_246326_(ModItems.REVERIE_TROPHY.get());
                        output.m_246326_(ModItems.RAD_EYE.get());
                        output.m_246326_(ModItems.IMAGINARY_FRIEND_REMOTE.get());
                        output.m_246326_(ModItems.MASK_OF_SADNESS.get());

                    })
                    .m_257652_());


    /**
     * Must be given the mod event bus during setup. Until that bus fires registration,
     * PRESSURE_ENTITIES_TAB holds no tab and calling get on it fails.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
