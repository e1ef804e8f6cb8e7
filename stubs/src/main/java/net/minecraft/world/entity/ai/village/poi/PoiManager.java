// Stand-in for Minecraft 1.20.1 (not the real class): a level's points of interest, one for every placed block state that a registered POI type holds.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class PoiManager {
    private final Map<BlockPos, PoiRecord> records = new HashMap<>();

    public void blockChanged(BlockPos pos, BlockState state) {
        records.remove(pos);
        Registry<PoiType> types = ForgeRegistries.POI_TYPES;
        for (Map.Entry<ResourceLocation, PoiType> e : types.entries().entrySet())
            if (e.getValue().states().contains(state)) records.put(pos, new PoiRecord(pos, new Holder.Reference<>(types, e.getKey(), e.getValue())));
    }

    /** The points whose type passes the filter within the radius, nearest first. */
    public Stream<PoiRecord> m_27181_(Predicate<Holder<PoiType>> type, BlockPos center, int radius, Occupancy occupancy) {
        return records.values().stream().filter(r -> type.test(r.type()) && r.m_27257_().m_123331_(center) <= (double) radius * radius)
                .sorted(Comparator.comparingDouble(r -> r.m_27257_().m_123331_(center)));
    }

    public enum Occupancy { ANY }
}
