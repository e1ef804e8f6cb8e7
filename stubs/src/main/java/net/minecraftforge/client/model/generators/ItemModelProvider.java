// Stand-in for Forge 47 (not the real class): the data provider that writes the item models a subclass builds.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ItemModelBuilder getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!loc.m_135815_().contains("/")) loc = new ResourceLocation(loc.getNamespace(), "item/" + loc.m_135815_());
        // A null helper skips the tracking here, while Forge's provider always calls its helper.
        if (existingFileHelper != null) existingFileHelper.trackGenerated(loc, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(loc, ItemModelBuilder::new);
    }

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        // The parent is wrapped unchecked, whereas Forge's withExistingParent requires the parent
        // model to exist in a known resource pack.
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation("minecraft", name);
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public CompletableFuture<?> run() {
        generatedModels.clear();
        registerModels();
        generatedModels.forEach((loc, model) -> DataProvider.save(output.file(PackType.CLIENT_RESOURCES, "models", loc), model.toJson()).join());
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Item Models: " + modid;
    }
}
