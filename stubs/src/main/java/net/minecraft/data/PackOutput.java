// Stand-in for Minecraft 1.20.1 (not the real class): the output folder of a data run.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    public Path file(PackType type, String folder, ResourceLocation id) {
        return root.resolve(type.directory).resolve(id.getNamespace()).resolve(folder).resolve(id.m_135815_() + ".json");
    }
}
