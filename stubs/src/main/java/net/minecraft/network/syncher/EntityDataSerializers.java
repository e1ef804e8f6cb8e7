// Stand-in for Minecraft 1.20.1 (not the real class): the value types of synched entity data.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

public class EntityDataSerializers<T> {
    public static final EntityDataSerializers<Integer> f_135028_ = new EntityDataSerializers<>();
    public static final EntityDataSerializers<Float> f_135029_ = new EntityDataSerializers<>();
    public static final EntityDataSerializers<Boolean> f_135035_ = new EntityDataSerializers<>();
    public static final EntityDataSerializers<Optional<UUID>> f_135041_ = new EntityDataSerializers<>();
}
