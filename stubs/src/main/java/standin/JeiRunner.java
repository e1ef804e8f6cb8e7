// Stand-in host (not part of Minecraft or Forge): loads the mod's @JeiPlugin classes and calls their hooks, as JEI would.
package standin;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

/**
 * Unlike JEI, which calls many more plugin hooks and passes working registrars, this runs only
 * three hooks with empty registrations.
 */
public class JeiRunner {
    public static List<IModPlugin> run() throws ReflectiveOperationException {
        List<IModPlugin> plugins = new ArrayList<>();
        for (String name : ModLoader.annotated(JeiPlugin.class)) {
            Class<?> type = Class.forName(name, true, MixinService.loader());
            if (IModPlugin.class.isAssignableFrom(type)) plugins.add((IModPlugin) type.getConstructor().newInstance());
        }
        for (IModPlugin plugin : plugins) {
            plugin.getPluginUid();
            plugin.registerCategories(new IRecipeCategoryRegistration() {});
            plugin.registerRecipes(new IRecipeRegistration() {});
            plugin.registerGuiHandlers(new IGuiHandlerRegistration() {});
        }
        return plugins;
    }
}
