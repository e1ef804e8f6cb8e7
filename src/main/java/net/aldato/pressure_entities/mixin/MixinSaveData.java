/*
 * Gives each player a lazily created compound tag of extra data and stores it inside the player's
 * own save data under the key pressure_entities.pressure_data. Writing and reading run at the end
 * of the player's save and load methods.
 */
package net.aldato.pressure_entities.mixin;

import net.aldato.pressure_entities.util.IEntityDataSaver;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class MixinSaveData implements IEntityDataSaver {

    private CompoundTag persistentData;

    @Override
    public CompoundTag getPersistentData() {
        // Created on first access so callers never get null; a player whose data was never
        // requested saves no extra key.
        if(persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    protected void injectWriteMethod(CompoundTag pCompound, CallbackInfo info){
        if (persistentData != null) {
            pCompound.m_128365_("pressure_entities.pressure_data", persistentData);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    protected void injectReadMethod(CompoundTag pCompound, CallbackInfo info) {
        // Read only when the key exists with tag type 10; otherwise the tag already held is kept.
        if (pCompound.m_128425_("pressure_entities.pressure_data", 10)) {
            persistentData = pCompound.m_128469_("pressure_entities.pressure_data");
        }
    }
}
