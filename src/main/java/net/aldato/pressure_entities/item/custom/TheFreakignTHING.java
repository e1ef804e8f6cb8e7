/*
 * A toggle item, off by default and with no description line, whose client rendering follows each
 * stack's on/off state. initializeClient registers client extensions for the first-person hand
 * transform and the third-person arm pose. In first person, an enabled stack is lowered slightly,
 * while a disabled one is shifted sideways toward the holding arm's side, down and forward. In
 * third person, an enabled, non-empty stack in the hand the entity is currently using raises both
 * arms in a fixed two-handed pose.
 */
package net.aldato.pressure_entities.item.custom;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

public class TheFreakignTHING extends ToggleItem {
    public TheFreakignTHING(Properties pProperties) {
        // false, false: stacks with no stored state count as off, and the tooltip carries only the
        // on/off line.
        super(pProperties, false, false);
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public boolean applyForgeHandTransform(PoseStack poseStack,
                                                   LocalPlayer player,
                                                   HumanoidArm arm,
                                                   ItemStack itemInHand,
                                                   float partialTick,
                                                   float equipProcess,
                                                   float swingProcess) {
                // +1 for the right arm and -1 for the left mirrors the sideways shift, so a
                // disabled stack moves 0.56 right in the right hand and 0.56 left in the left
                // hand.
                int armSign = arm == HumanoidArm.RIGHT ? 1 : -1;

                if (itemInHand.m_41720_() instanceof TheFreakignTHING glideItem) {
                    if (glideItem.itemIsEnabled(itemInHand)) {
                        poseStack.m_85837_(0, -0.05, 0);
                    } else {
                        poseStack.m_252880_(armSign * 0.56F, -0.52F, -0.72F);
                    }
                }

                if (player.m_21211_() == itemInHand) {
                }

                // Returning true makes these offsets replace the default first-person hand
                // transform rather than add to it.
                return true;
            }

            // The true argument marks the pose as two-handed. For the right arm, both arms take
            // -π/4 on one rotation, and ±π/10 on the other in mirrored directions. Otherwise only
            // the second arm is set, to -π/2 and π.
            private static final HumanoidModel.ArmPose EXAMPLE_POSE = HumanoidModel.ArmPose.create("EXAMPLE", true, (model, entity, arm) -> {
                if (arm == HumanoidArm.RIGHT) {
                    model.f_102811_.f_104204_ = (float) -Math.PI / 10F;
                    model.f_102811_.f_104203_ = (float) -Math.PI / 4F;

                    model.f_102812_.f_104204_ = (float) Math.PI / 10F;
                    model.f_102812_.f_104203_ = (float) -Math.PI / 4F;
                } else {
                    model.f_102812_.f_104204_ = (float) -Math.PI / 2F;
                    model.f_102812_.f_104203_ = (float) Math.PI;
                }
            });

            @Override
            public @Nullable HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving,
                                                              InteractionHand hand,
                                                              ItemStack itemStack) {
                if (itemStack.m_41720_() instanceof TheFreakignTHING seaglideItem) {
                    // Any other case, including a disabled or empty stack or the hand not in use,
                    // falls through to EMPTY.
                    if (!itemStack.m_41619_() && entityLiving.m_7655_() == hand && seaglideItem.itemIsEnabled(itemStack)) {
                        return EXAMPLE_POSE;
                    }
                }

                return HumanoidModel.ArmPose.EMPTY;
            }
        });
    }
}
