// Stand-in for Minecraft 1.20.1 (not the real class): a living entity driven by goals, navigation and controls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected LookControl f_21365_;
    protected PathNavigation f_21344_;
    private LivingEntity target;
    private BlockPos restrictCenter = BlockPos.f_121853_;
    private float restrictRadius = -1;
    private int noActionTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21342_ = new MoveControl(this);
        f_21365_ = new LookControl(this);
        f_21344_ = m_6037_(level);
        m_8099_();
    }

    protected void m_8099_() { }
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    public PathNavigation m_21573_() { return f_21344_; }
    public LookControl m_21563_() { return f_21365_; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public int m_21216_() { return noActionTime; }
    public int m_8132_() { return 40; }
    public int m_8085_() { return 75; }
    public boolean m_21532_() { return false; }
    public boolean m_6785_(double distance) { return true; }
    public boolean m_6573_(Player player) { return false; }

    public void m_21446_(BlockPos center, int radius) {
        restrictCenter = center;
        restrictRadius = radius;
    }
    public BlockPos restrictCenter() { return restrictCenter; }
    public boolean isWithinRestriction(BlockPos pos) {
        return restrictRadius == -1.0F || restrictCenter.m_123331_(pos) < restrictRadius * restrictRadius;
    }

    public double m_262793_(LivingEntity target) { return m_20280_(target); }

    public boolean m_7327_(Entity target) {
        // Only the base attack damage is dealt here. The game adds enchantment damage, knockback
        // and fire.
        boolean hurt = target.m_6469_(m_269291_().source(net.minecraft.world.damagesource.DamageTypes.MOB_ATTACK, this),
                (float) attributeValue(Attributes.f_22281_));
        if (hurt) m_21335_(target);
        return hurt;
    }

    /** The player's right click on this mob. */
    public InteractionResult interact(Player player, InteractionHand hand) { return m_6071_(player, hand); }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void aiStep() {
        if (!m_9236_().m_5776_() && m_6084_()) {
            noActionTime++;
            // All goals and controls tick in full on every tick here. The game re-evaluates goals
            // only on every other tick.
            f_21346_.tick();
            f_21345_.tick();
            f_21344_.tick();
            f_21342_.tick();
            f_21365_.tick();
        }
        super.aiStep();
    }
}
