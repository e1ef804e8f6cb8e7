/*
 * Does two jobs. It owns a deferred register for the DSB warren and nest point-of-interest types,
 * which register adds to an event bus, and it generates the DSB_HOME_TYPE tag listing both. The
 * tag names the POI types by resource location, so the ids in m_6577_ must match the names passed
 * to POI_TYPES.register.
 */
package net.aldato.pressure_entities.datagen;

import com.google.common.collect.ImmutableSet;

import java.util.concurrent.CompletableFuture;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PoiTypeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class ModPoiTypeTagsProvider extends PoiTypeTagsProvider {
    public ModPoiTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, provider, PressureEntities.MOD_ID, existingFileHelper);
    }

    /**
     * Static, so it exists before any provider instance; register must be called with the mod
     * event bus at startup for the two entries to be created.
     */
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, PressureEntities.MOD_ID);
    /**
     * The location has no namespace, so the tag key lies in the minecraft namespace even though
     * its entries are the mod's POIs.
     */
    public static final TagKey<PoiType> DSB_HOME_TYPE = TagKey.m_203882_(Registries.f_256805_, new ResourceLocation("dsb_home"));
    /**
     * Every block state of the warren block counts as this POI; the supplier runs only at
     * registration, when the block must already be registered, and the two 1s are the ticket count
     * and the valid range.
     */
    public static final RegistryObject<PoiType> DSB_WARREN_POI = POI_TYPES.register("dsb_warren_poi", () ->
            new PoiType(ImmutableSet.copyOf(ModBlocks.DSB_WARREN.get().m_49965_().m_61056_()), 1, 1));
    /**
     * Same setup as the warren POI, covering every block state of the nest block.
     */
    public static final RegistryObject<PoiType> DSB_NEST_POI = POI_TYPES.register("dsb_nest_poi", () ->
            new PoiType(ImmutableSet.copyOf(ModBlocks.DSB_NEST.get().m_49965_().m_61056_()), 1, 1));

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // both DSB POI types count as a DSB home
        this.m_206424_(DSB_HOME_TYPE)
                .m_176839_(new ResourceLocation(PressureEntities.MOD_ID, "dsb_warren_poi"))
                .m_176839_(new ResourceLocation(PressureEntities.MOD_ID, "dsb_nest_poi"));
    }

    /**
     * Without this call neither POI type is registered, and the tag entries point at ids that do
     * not exist.
     */
    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
    }
}
