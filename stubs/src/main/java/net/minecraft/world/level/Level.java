// Stand-in for Minecraft 1.20.1 (not the real class): a level's blocks, block entities, entities, day time, light and a record of sounds, particles and game events.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps blocks, block entities and entities in plain maps and lists. Sounds, particles and game
 * events are appended to the recorded list, where Minecraft sends them to clients.
 */
public abstract class Level implements LevelAccessor {
    /** What the level played, showed or signalled, in order: a sound, a particle or a game event with where. */
    public record Recorded(Object what, Position where) { }

    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.createRegistryKey("dimension"), new ResourceLocation("overworld"));
    public final boolean f_46443_;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<Recorded> recorded = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final MinecraftServer server;
    private final DamageSources damageSources = new DamageSources(registryAccess());
    public long dayTime;
    public Difficulty difficulty = Difficulty.NORMAL;
    public boolean thundering;

    protected Level(MinecraftServer server, boolean clientSide) {
        this.server = server;
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() { return f_46443_; }
    public MinecraftServer getServer() { return server; }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public DamageSources damageSources() { return damageSources; }
    public GameRules m_46469_() { return gameRules; }
    public Difficulty m_46791_() { return difficulty; }
    public DimensionType m_6042_() { return DimensionType.OVERWORLD; }
    // The host runs the overworld alone.
    public ResourceKey<Level> m_46472_() { return f_46428_; }
    /**
     * Fixed here for every level.
     */
    public int m_5736_() { return 63; }
    public long m_46468_() { return dayTime; }
    /**
     * Day comes from the time of day alone here. Minecraft uses sky darkening, which weather also
     * raises, so a thunderstorm can end its day.
     */
    public boolean m_46461_() { long t = dayTime % 24000L; return t < 13000 || t >= 23000; }
    public boolean m_46462_() { return !m_46461_(); }
    public boolean m_46470_() { return thundering; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean isWaterAt(BlockPos pos) {
        BlockState state = m_8055_(pos);
        return state.m_60734_().m_5888_(state).fluid() == Fluids.f_76193_;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** Sets a block: replaces its block entity, then lets the six neighbours update their shape against it. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity be = eb.m_142194_(pos, state);
                if (be != null) {
                    be.setLevel(this);
                    blockEntities.put(pos, be);
                }
            }
        }
        blockChanged(pos, state);
        // Neighbour shapes update whatever the flags hold, unlike Minecraft, where a flag bit can
        // skip this.
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState ns = m_8055_(n);
            BlockState updated = ns.updateShape(d.m_122424_(), state, this, n, pos);
            if (updated != ns) m_7731_(n, updated, flags);
        }
        // True even when nothing changed, where Minecraft returns false.
        return true;
    }

    protected void blockChanged(BlockPos pos, BlockState state) { }

    public boolean m_45527_(BlockPos pos) {
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_()) return false;
        }
        return true;
    }

    /** Sky light is 15 under open sky by day, else 0; no block here gives light. */
    public int m_45517_(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY && m_46461_() && m_45527_(pos) ? 15 : 0; }
    public int m_46803_(BlockPos pos) { return m_46849_(pos, 0); }
    public int m_46849_(BlockPos pos, int skyDarken) {
        return Math.max(m_45517_(LightLayer.SKY, pos) - skyDarken, m_45517_(LightLayer.BLOCK, pos));
    }

    public List<AABB> collisionBoxes(AABB area) {
        List<AABB> boxes = new ArrayList<>();
        for (int x = (int) Math.floor(area.minX); x <= (int) Math.floor(area.maxX); x++)
            for (int y = (int) Math.floor(area.minY) - 1; y <= (int) Math.floor(area.maxY); y++)
                for (int z = (int) Math.floor(area.minZ); z <= (int) Math.floor(area.maxZ); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState s = blocks.get(p);
                    if (s != null) for (AABB b : s.m_60812_(this, p).boxes()) boxes.add(b.move(x, y, z));
                }
        return boxes;
    }

    /** A ray against the blocks' collision boxes along the blocks the segment passes through. */
    public BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.from(), to = ctx.to();
        Set<BlockPos> passed = new LinkedHashSet<>();
        int steps = (int) Math.ceil(to.distanceTo(from) / 0.05) + 1;
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.add(to.m_82546_(from).m_82490_((double) i / steps));
            passed.add(BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_));
        }
        for (BlockPos pos : passed) {
            BlockState s = blocks.get(pos);
            if (s == null) continue;
            double best = 2;
            for (AABB b : s.m_60812_(this, pos).boxes())
                best = Math.min(best, b.move(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).clip(from, to).orElse(2.0));
            // The face is always UP here, while Minecraft reports the face the ray entered.
            if (best <= 1) return new BlockHitResult(from.add(to.m_82546_(from).m_82490_(best)), Direction.UP, pos, false);
        }
        return new BlockHitResult(to, Direction.UP, BlockPos.containing(to), true);
    }

    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public List<Entity> entities() { return entities; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> list = new ArrayList<>();
        // Drops dead entities but keeps spectators, where Minecraft leaves out spectators only.
        for (Entity e : entities) if (type.isInstance(e) && e.m_6084_() && e.m_20191_().intersects(box)) list.add(type.cast(e));
        return list;
    }

    public Player m_46003_(UUID id) {
        for (Entity e : entities) if (e instanceof Player p && p.m_20148_().equals(id)) return p;
        return null;
    }

    /**
     * A negative distance acts as its size here, while Minecraft treats it as no limit.
     */
    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        for (Entity e : entities)
            if (e instanceof Player p && !p.m_5833_() && p.m_6084_() && p.m_20280_(from) < distance * distance
                    && (nearest == null || p.m_20280_(from) < nearest.m_20280_(from))) nearest = p;
        return nearest;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add(new Recorded(sound, new Vec3(x, y, z)));
    }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }
    /**
     * Recorded here, while Minecraft's base level ignores a local sound.
     */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        m_6263_(null, x, y, z, sound, source, volume, pitch);
    }
    public void m_245747_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        m_5594_(null, pos, sound, source, volume, pitch);
    }
    /**
     * Recorded here, while Minecraft's base level ignores a particle.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        recorded.add(new Recorded(particle, new Vec3(x, y, z)));
    }
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { recorded.add(new Recorded(event, pos.m_252807_())); }
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { m_220407_(event, pos, new GameEvent.Context(entity, null)); }

    /** One game tick of every block entity ticker and entity; removed entities leave the level. */
    public void tickContents() {
        for (Map.Entry<BlockPos, BlockEntity> e : new ArrayList<>(blockEntities.entrySet())) {
            BlockState state = m_8055_(e.getKey());
            if (state.m_60734_() instanceof EntityBlock eb) {
                var ticker = eb.m_142354_(this, state, e.getValue().m_58903_());
                if (ticker != null) ((net.minecraft.world.level.block.entity.BlockEntityTicker<BlockEntity>) ticker).tick(this, e.getKey(), state, e.getValue());
            }
        }
        for (Entity e : new ArrayList<>(entities)) if (!e.isRemoved()) e.m_8119_();
        entities.removeIf(Entity::isRemoved);
    }
}
