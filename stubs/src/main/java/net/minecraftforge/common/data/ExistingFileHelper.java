// Stand-in for Forge 47 (not the real class): remembers which resources data generation has produced.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public void trackGenerated(ResourceLocation loc, PackType type, String suffix, String prefix) {
        generated.add(path(loc, type, suffix, prefix));
    }

    /**
     * Only files tracked as generated count here, whereas Forge's helper also finds resources
     * already present in the game's and mods' resource packs.
     */
    public boolean exists(ResourceLocation loc, PackType type, String suffix, String prefix) {
        return generated.contains(path(loc, type, suffix, prefix));
    }

    private static String path(ResourceLocation loc, PackType type, String suffix, String prefix) {
        return type.directory + "/" + loc.getNamespace() + "/" + prefix + "/" + loc.m_135815_() + suffix;
    }
}
