/*
 * Hooks the mod into JEI: the @JeiPlugin annotation lets JEI find this class, and getPluginUid
 * gives it its identity, while the category, recipe and GUI handler callbacks add nothing.
 */
package net.aldato.pressure_entities.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class JEITutorialModPlugin implements IModPlugin {

    // get plugin id to identify the plugin
    @Override
    public ResourceLocation getPluginUid() {
        // The id sits in the mod's namespace with the path jei_plugin, so it has to stay unique
        // among all loaded JEI plugins.
        return new ResourceLocation(PressureEntities.MOD_ID, "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {

    }
    @Override
    public void registerRecipes(IRecipeRegistration registration) {

    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {

    }

}
