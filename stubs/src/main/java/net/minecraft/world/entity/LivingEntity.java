// Stand-in for Minecraft 1.20.1 (not the real class): an entity with health, effects, attributes, hands and a death.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private boolean dead;
    public int deathTime;
    private LivingEntity lastHurtByMob;
    private LivingEntity lastHurtMob;
    protected ItemStack mainHand = ItemStack.EMPTY;
    private InteractionHand usedHand;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = type.attributes();
        this.attributes = supplier != null ? supplier : m_21183_().m_22265_();
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_)
                .add(Attributes.f_22279_).add(Attributes.f_22284_).add(Attributes.f_22285_).add(ForgeMod.SWIM_SPEED.get());
    }

    public double attributeValue(Attribute attribute) { return attributes.value(attribute); }
    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) attributeValue(Attributes.f_22276_); }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public boolean isDeadOrDying() { return health <= 0; }
    public float m_6113_() { return (float) attributeValue(Attributes.f_22279_); }

    public boolean m_7292_(MobEffectInstance instance) {
        // This always replaces any current instance of the effect and reports success. The game
        // merges it with an existing one and can refuse it.
        effects.put(instance.effect(), instance);
        return true;
    }
    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }

    /**
     * The off hand is always empty here.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY; }
    public void setItemInHand(ItemStack stack) { mainHand = stack; }
    // The hand the entity is using an item in (null while it uses none), and that item.
    public InteractionHand m_7655_() { return usedHand; }
    public ItemStack m_21211_() { return usedHand == null ? ItemStack.EMPTY : m_21120_(usedHand); }
    public void setUsedHand(InteractionHand hand) { usedHand = hand; }
    public void m_6674_(InteractionHand hand) { }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public void m_21335_(Entity target) { if (target instanceof LivingEntity l) lastHurtMob = l; }
    public boolean m_21515_() { return !m_9236_().m_5776_(); }

    /** Hurt as the game orders it: damage, then at zero health the totem check, then death if it did not save. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || !m_6084_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        // Damage goes straight to health here, with no armor, absorption, invulnerability time or
        // knockback as in the game.
        m_6475_(source, amount);
        if (isDeadOrDying() && !m_21262_(source)) m_6667_(source);
        return true;
    }

    protected void m_6475_(DamageSource source, float amount) { m_21153_(health - amount); }

    /**
     * This never saves the entity here. In the game a totem held in a hand does.
     */
    private boolean m_21262_(DamageSource source) { return false; }

    public void m_6667_(DamageSource source) {
        if (dead) return;
        dead = true;
        // Cancelling the event does not stop the death here, as it does in the game.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }

    protected void m_8097_() { }
    protected SoundEvent m_7515_() { return null; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected void m_6229_(int air) { }
    protected void m_267689_(float partialTick) { f_267362_.m_267566_(0, 0.4F); }

    public void m_8119_() {
        Vec3 from = m_20182_();
        super.m_8119_();
        effects.values().removeIf(e -> !e.tick());
        if (!m_9236_().m_5776_()) m_6229_(0);
        aiStep();
        // The walk animation is fed the distance moved this tick, upwards too only for a flying animal.
        Vec3 moved = m_20182_().m_82546_(from);
        m_267689_((float) Math.sqrt(moved.f_82479_ * moved.f_82479_ + (this instanceof FlyingAnimal ? moved.f_82480_ * moved.f_82480_ : 0) + moved.f_82481_ * moved.f_82481_));
        if (isDeadOrDying() && ++deathTime >= 20) m_146870_();
    }

    /** One step of AI and movement. */
    public void aiStep() {
        if (!isNoGravity() && !m_20069_()) m_20256_(m_20184_().m_82520_(0, -0.08, 0));
        m_7023_(Vec3.f_82478_);
    }

    public void m_7023_(Vec3 travel) {
        m_6478_(MoverType.SELF, m_20184_());
        double drag = m_20069_() ? 0.8 : m_20096_() ? 0.546 : 0.91; // on the ground, times the block friction 0.6
        m_20256_(new Vec3(m_20184_().f_82479_ * drag, m_20184_().f_82480_ * 0.98, m_20184_().f_82481_ * drag));
    }

    protected float m_6431_(Pose pose, EntityDimensions dims) { return dims.f_20378_ * 0.85F; }
    protected float m_6380_(Pose pose, EntityDimensions dims) { return m_6431_(pose, dims); }

    public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
    public void m_7378_(CompoundTag tag) { if (tag.contains("Health")) health = tag.m_128457_("Health"); }
}
