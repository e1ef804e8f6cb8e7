/*
 * Generates the item model JSON for the mod's items. registerModels picks a helper for each item:
 * spawn eggs inherit the vanilla template, flat items get item/generated with their own texture,
 * the remote gets a handheld parent, and the visor gets one extra model per trim material plus
 * overrides that switch between them. The static trimMaterials map drives that last step, and the
 * other helpers name their parent and texture from registry ids.
 */
package net.aldato.pressure_entities.datagen;

import java.util.LinkedHashMap;

import net.aldato.pressure_entities.PressureEntities;
import net.aldato.pressure_entities.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

    /**
     * Maps each trim material to the value written as its trim_type override predicate; being a
     * LinkedHashMap, it hands out the entries in insertion order, so overrides are written from
     * 0.1 up to 1.0.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();
    static {
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, PressureEntities.MOD_ID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Spawn eggs only name the vanilla template_spawn_egg model as parent and add no texture
        // of their own.
        this.withExistingParent(ModItems.EYEFESTATION_SPAWN_EGG.getId().m_135815_(), this.mcLoc("item/template_spawn_egg"));
        this.withExistingParent(ModItems.CROOKED_SPAWN_EGG.getId().m_135815_(), this.mcLoc("item/template_spawn_egg"));
        this.withExistingParent(ModItems.SQUIDDLE_SPAWN_EGG.getId().m_135815_(), this.mcLoc("item/template_spawn_egg"));
        this.withExistingParent(ModItems.SIMPLE_SQUIDDLE_SPAWN_EGG.getId().m_135815_(), this.mcLoc("item/template_spawn_egg"));
        this.withExistingParent(ModItems.DEEP_SEA_BUNNY_SPAWN_EGG.getId().m_135815_(), this.mcLoc("item/template_spawn_egg"));
        // Flat items expect a PNG at item/<id> in the mod's namespace; ExistingFileHelper checks
        // that the texture exists, so a missing file stops data generation.
        simpleItem(ModItems.FERRYMAN_TOKEN);
        simpleItem(ModItems.DSB_BUCKET);
        simpleItem(ModItems.MODIFIED_DSB_BUCKET);
        simpleItem(ModItems.MASK_OF_SADNESS);
        simpleItem(ModItems.TURRET_COMPONENTS);
        // The visor gets its base model plus one trimmed model and override for every material in
        // trimMaterials.
        trimmedArmorItem(ModItems.REFLECTIVE_VISOR);
        simpleItem(ModItems.REVERIE_TROPHY);
        simpleItem(ModItems.RAD_EYE);
        // A handheld parent makes the remote render held like a tool instead of like a flat item.
        handheldItem(ModItems.IMAGINARY_FRIEND_REMOTE);
        simpleItem(ModItems.SEAGLIDE);
    }

    /**
     * Uses the same id string for the model name and for the texture under item/, so renaming an
     * item means renaming its texture too.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return this.withExistingParent(item.getId().m_135815_(),
                        new ResourceLocation("item/generated"))
                .texture("layer0",
                        modLoc("item/" + item.getId().m_135815_()));
    }

    /**
     * Builds the inventory model from the vanilla fence_inventory parent, textured with the base
     * block's texture rather than the fence's own.
     */
    public void fenceItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                mcLoc("block/fence_inventory")).texture("texture",
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Same pattern as fenceItem, with the vanilla button_inventory parent and the base block's
     * texture.
     */
    public void buttonItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                mcLoc("block/button_inventory")).texture("texture",
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * The vanilla wall parent takes its texture under the key wall, not texture as the fence and
     * button parents do.
     */
    public void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                mcLoc("block/wall_inventory")).texture("wall",
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Parent is the block's own _bottom model in the mod's namespace, so that block model must
     * already exist; the item shows it as is.
     */
    public void trapdoorItem(RegistryObject<Block> block) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_() + "_bottom"));
    }

    /**
     * Same naming as simpleItem; only the parent differs.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return this.withExistingParent(item.getId().m_135815_(),
                        new ResourceLocation("item/handheld"))
                .texture("layer0",
                        modLoc("item/" + item.getId().m_135815_()));
    }

    /**
     * Takes a block but reads its texture from the item folder, exactly like simpleItem.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<Block> item) {
        return this.withExistingParent(item.getId().m_135815_(),
                        new ResourceLocation("item/generated"))
                .texture("layer0",
                        modLoc("item/" + item.getId().m_135815_()));
    }

    /**
     * The block model block/<id> in the mod's namespace becomes the parent, so it must be
     * generated or present first; the model name is spelled out with the mod id prefix.
     */
    public void evenSimplerBlockItem(RegistryObject<Block> block) {
        this.withExistingParent(PressureEntities.MOD_ID + ":" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    /**
     * Does anything only when the registered item is an ArmorItem; for any other item no model at
     * all is written.
     */
    private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
        if (itemRegistryObject.get() instanceof ArmorItem armorItem) {
            trimMaterials.entrySet().forEach(entry -> {

                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                float trimValue = entry.getValue();

                // Turns the armor slot into the vanilla trim texture prefix; any other slot gives
                // an empty string, so the path becomes trims/items/_trim_<material>.
                String armorType = switch (armorItem.m_40402_()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };

                // The item object's string form supplies the base texture and trimmed model names.
                String armorItemPath = "item/" + armorItem;
                // For a helmet and a material path X, this gives trims/items/helmet_trim_X, and
                // the next line gives item/<item>_X_trim.
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";
                ResourceLocation armorItemResLoc = modLoc(armorItemPath);
                ResourceLocation trimResLoc = new ResourceLocation(trimPath); // minecraft namespace
                ResourceLocation trimNameResLoc = modLoc(currentTrimName);

                // Forge: Register model as a texture that will be used in the parent generated item model.
                // This step is unneeded in vanilla. Vanilla automatically assumes textures in `items`,
                // `blocks`, etc, folders in `assets` are used in the model generation for `item/generated`
                // and `block/cube_all`
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // The trimmed armor model
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        // The layer0 texture key
                        .texture("layer0", armorItemResLoc)
                        // The layer1 texture key, holding the trim overlay
                        .texture("layer1", trimResLoc);

                // Runs on every loop pass for the same item name; getBuilder hands back the same
                // builder for a name, so each pass appends one override and the finished model
                // holds one per material in map order.
                withExistingParent(itemRegistryObject.getId().m_135815_(),
                        mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue).end()
                        .texture("layer0",
                                modLoc("item/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }

    /**
     * Like simpleBlockItem, but layer0 points into the block texture folder instead of the item
     * folder.
     */
    private ItemModelBuilder simpleBlockItemBlockTexture(RegistryObject<Block> item) {
        return this.withExistingParent(item.getId().m_135815_(),
                        new ResourceLocation("item/generated"))
                .texture("layer0",
                        modLoc("block/" + item.getId().m_135815_()));
    }

}
