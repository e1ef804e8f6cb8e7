// Stand-in for Minecraft 1.20.1 (not the real class): one data generation step that writes JSON files.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public interface DataProvider {
    Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    CompletableFuture<?> run();

    String getName();

    /**
     * Writes compact JSON straight to disk; the game's saveStable goes through a hash cache and
     * writes indented JSON with sorted keys.
     */
    static CompletableFuture<?> save(Path path, JsonElement json) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(json) + "\n");
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    static String id(Object o) {
        if (o instanceof Block b) return String.valueOf(ForgeRegistries.BLOCKS.getKey(b));
        if (o instanceof ItemLike i) return String.valueOf(ForgeRegistries.ITEMS.getKey(i.m_5456_()));
        if (o instanceof ResourceKey<?> k) return k.m_135782_().toString();
        return String.valueOf(o);
    }
}
