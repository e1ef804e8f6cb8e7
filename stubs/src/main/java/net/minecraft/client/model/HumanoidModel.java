// Stand-in for Minecraft 1.20.1 with Forge 47 (not the real class): the arms of a humanoid model and arm poses.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;

    /**
     * Minecraft's humanoid model is built from a root part and looks up its arm children by name;
     * this stub takes the two arms directly.
     */
    public HumanoidModel(ModelPart rightArm, ModelPart leftArm) {
        this.f_102811_ = rightArm;
        this.f_102812_ = leftArm;
    }

    public static class ArmPose {
        public interface Transformer {
            void apply(HumanoidModel<?> model, LivingEntity entity, HumanoidArm arm);
        }

        public static final ArmPose EMPTY = new ArmPose("EMPTY", false, null);

        public final String name;
        public final boolean twoHanded;
        public final Transformer transformer;

        private ArmPose(String name, boolean twoHanded, Transformer transformer) {
            this.name = name;
            this.twoHanded = twoHanded;
            this.transformer = transformer;
        }

        public static ArmPose create(String name, boolean twoHanded, Transformer transformer) {
            return new ArmPose(name, twoHanded, transformer);
        }
    }
}
