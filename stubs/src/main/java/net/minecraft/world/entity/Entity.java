// Stand-in for Minecraft 1.20.1 (not the real class): an entity with position, motion, rotation, box, synched data and save/load.
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private UUID uuid;
    protected final SynchedEntityData f_19804_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private AABB bb;
    private boolean onGround, removed, noGravity;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.uuid = UUID.randomUUID();
        this.f_19804_ = new SynchedEntityData();
        this.m_8097_();
        this.m_146884_(Vec3.f_82478_);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public MinecraftServer m_20194_() { return level.getServer(); }
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return level.damageSources(); }

    /**
     * Only the tick count changes here. The game's tick also runs the base tick (fire, fluid and
     * portal checks), which this stub skips.
     */
    public void m_8119_() {
        f_19797_++;
    }

    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.containing(position); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20188_() { return position.f_82480_ + getEyeHeight(); }
    public float getEyeHeight() { return m_6380_(m_20089_(), type.dimensions); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    protected float m_6380_(Pose pose, EntityDimensions dims) { return dims.f_20378_ * 0.85F; }
    public Pose m_20089_() { return Pose.STANDING; }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yaw) { yRot = yaw; }
    public void m_146926_(float pitch) { xRot = pitch; }
    public Vec2 m_20155_() { return new Vec2(xRot, yRot); }

    /** Turns the view by the given yaw and pitch steps, pitch held within -90..90. */
    public void m_19884_(double yawStep, double pitchStep) {
        // The steps are added unscaled here. The game multiplies both by 0.15 before adding them.
        yRot += (float) yawStep;
        xRot = Mth.m_14036_(xRot + (float) pitchStep, -90.0F, 90.0F);
    }

    /**
     * The partial tick is ignored here. The game blends the previous and current rotation by it.
     */
    public Vec3 m_20252_(float partialTick) {
        float p = xRot * ((float) Math.PI / 180F), y = -yRot * ((float) Math.PI / 180F);
        float c = Mth.m_14089_(p);
        return new Vec3(Mth.m_14031_(y) * c, -Mth.m_14031_(p), Mth.m_14089_(y) * c);
    }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : position;
        double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
        double h = Math.sqrt(dx * dx + dz * dz);
        xRot = Mth.m_14177_((float) -(Mth.m_14136_(dy, h) * 180F / Math.PI));
        yRot = Mth.m_14177_((float) (Mth.m_14136_(dz, dx) * 180F / Math.PI) - 90.0F);
    }

    public void m_146884_(Vec3 pos) {
        position = pos;
        float w = type.dimensions.width / 2, h = type.dimensions.f_20378_;
        bb = new AABB(pos.f_82479_ - w, pos.f_82480_, pos.f_82481_ - w, pos.f_82479_ + w, pos.f_82480_ + h, pos.f_82481_ + w);
    }

    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        m_146884_(new Vec3(x, y, z));
        yRot = yaw;
        xRot = pitch;
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public AABB m_20191_() { return bb; }
    public void m_20011_(AABB box) { bb = box; }
    public float m_20205_() { return type.dimensions.width; }
    public boolean m_20096_() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_20069_() { return level.isWaterAt(m_20183_()); }
    public boolean m_20072_() { return m_20069_(); }
    /**
     * Being in water counts as swimming here. The game reads a separate swimming flag.
     */
    public boolean m_6069_() { return m_20069_(); }
    public boolean m_5829_() { return true; }
    public boolean m_20160_() { return false; }
    public void m_8127_() { }
    public void m_20153_() { }

    /** Moves by the given motion, stopped by the blocks' collision boxes axis by axis. */
    public void m_6478_(MoverType type, Vec3 motion) {
        double dx = motion.f_82479_, dy = motion.f_82480_, dz = motion.f_82481_;
        List<AABB> blocks = level.collisionBoxes(bb.expandTowards(dx, dy, dz));
        double my = clipAxis(blocks, 1, dy, bb);
        AABB box = bb.move(0, my, 0);
        // X is always clipped before Z here. The game clips Z first when the Z motion is larger,
        // and it also steps up and collides with entities, which this stub does not.
        double mx = clipAxis(blocks, 0, dx, box);
        box = box.move(mx, 0, 0);
        double mz = clipAxis(blocks, 2, dz, box);
        onGround = dy < 0 && my != dy;
        m_146884_(position.m_82520_(mx, my, mz));
        if (my != dy) deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
        // The fall check runs only on landing here and gets no block state. The game calls it on
        // every move.
        if (onGround && dy < 0) m_7840_(my, true, null, m_20183_().m_7495_());
    }

    private static double clipAxis(List<AABB> blocks, int axis, double d, AABB box) {
        for (AABB b : blocks) d = b.clipMove(box, axis, d);
        return d;
    }

    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) { }

    public void m_19920_(float speed, Vec3 input) {
        double l = input.m_82556_();
        if (l < 1.0E-7) return;
        Vec3 v = (l > 1 ? input.normalize() : input).m_82490_(speed);
        float s = Mth.m_14031_(yRot * ((float) Math.PI / 180F)), c = Mth.m_14089_(yRot * ((float) Math.PI / 180F));
        deltaMovement = deltaMovement.m_82520_(v.f_82479_ * c - v.f_82481_ * s, v.f_82480_, v.f_82481_ * c + v.f_82479_ * s);
    }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    public double m_20280_(Entity other) { return position.m_82557_(other.position); }
    public double m_20275_(double x, double y, double z) { return position.m_82557_(new Vec3(x, y, z)); }
    public boolean m_7306_(Entity other) { return this == other; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_6084_() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void m_146870_() { removed = true; }
    protected SoundEvent m_5501_() { return null; }
    public void m_5661_(Component message, boolean actionBar) { }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public boolean m_20223_(CompoundTag tag) {
        if (removed) return false;
        tag.putString("id", EntityType.getKey(type).toString());
        save(tag);
        return true;
    }

    public CompoundTag save(CompoundTag tag) {
        tag.m_128365_("Pos", doubles(position.f_82479_, position.f_82480_, position.f_82481_));
        tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        // Rotation is written as doubles here, and load reads it back that way. The game stores it
        // as a list of floats.
        tag.m_128365_("Rotation", doubles(yRot, xRot));
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6), motion = tag.m_128437_("Motion", 6), rot = tag.m_128437_("Rotation", 6);
        if (pos.size() == 3) m_146884_(new Vec3((Double) pos.get(0), (Double) pos.get(1), (Double) pos.get(2)));
        // Saved motion is kept as it is. The game sets any component larger than 10 to zero.
        if (motion.size() == 3) deltaMovement = new Vec3((Double) motion.get(0), (Double) motion.get(1), (Double) motion.get(2));
        if (rot.size() == 2) m_7678_(m_20185_(), m_20186_(), m_20189_(), ((Double) rot.get(0)).floatValue(), ((Double) rot.get(1)).floatValue());
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128425_("ForgeData", 10)) persistentData = tag.m_128469_("ForgeData");
        m_7378_(tag);
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double v : values) list.add(v);
        return list;
    }
}
