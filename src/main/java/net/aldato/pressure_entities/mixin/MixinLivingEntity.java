/*
 * Lets a player survive a killing blow with the ferryman token, the way a totem does. It hooks the
 * start of the living-entity totem check. If the player's first token in the main inventory has
 * its toggle on, it shows the item animation on that player's client, plays a coin sound and uses
 * up one token. It then resets health, adds healing effects, counts the use and reports the death
 * as prevented.
 */
package net.aldato.pressure_entities.mixin;

import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.item.custom.ToggleItem;
import net.aldato.pressure_entities.sound.ModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LivingEntity.class, priority = 751)
public abstract class MixinLivingEntity extends Entity {
    protected MixinLivingEntity(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * These initializers run for each living entity as it is built, so the token item must already
     * be registered by then.
     */
    LivingEntity thisEntity = (LivingEntity) (Object) this;
    Item tokenItem = ModItems.FERRYMAN_TOKEN.get();
    ItemStack tokenItemStack = tokenItem.m_7968_();

    @Inject(method = "checkTotemDeathProtection",at = @At("HEAD"), cancellable = true)
    protected void injectTotemDeathProtection(DamageSource pDamageSource, CallbackInfoReturnable<Boolean> cir) {
        // Damage that bypasses invulnerability, such as the void or a kill command, is left to the
        // vanilla check, which lets it kill.
        if (pDamageSource.m_269533_(DamageTypeTags.f_268738_)) {
            return;
        }

        if (thisEntity instanceof Player thisPlayer) {
            // The first main inventory slot holding a token, whatever toggle state its tag keeps;
            // -1 when there is none.
            int tokenSlot = -1;
            // The loop condition stops at the first match: with tokens in slots 3 and 7, only slot
            // 3's toggle decides, and the token in slot 7 is not tried even if slot 3's toggle is
            // off.
            for (int i = 0; i < thisPlayer.m_150109_().f_35974_.size() && tokenSlot == -1; i++) {
                if (thisPlayer.m_150109_().f_35974_.get(i).m_150930_(tokenItem)) tokenSlot = i;
            }
            if (tokenSlot != -1) {
                if (getToggleItemStatus(thisPlayer, tokenSlot)) {
                    // Only the dying player's own client shows the animation: a dedicated server has
                    // no client classes, and a client hosting the world skips other players' deaths.
                    if (FMLEnvironment.dist == Dist.CLIENT && Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91074_.m_20148_().equals(thisPlayer.m_20148_())) {
                        Minecraft.m_91087_().f_91063_.m_109113_(tokenItemStack);
                    }
                    thisPlayer.m_9236_()
                        .m_6263_(
                            null,
                            thisPlayer.m_20185_(),
                            thisPlayer.m_20186_(),
                            thisPlayer.m_20189_(),
                            ModSounds.COIN_FLIP.get(),
                            SoundSource.NEUTRAL,
                            1.0F,
                            1.0F
                        );

                    // Removes one from the same slot whose toggle was checked.
                    thisPlayer.m_150109_().m_8020_(tokenSlot).m_41774_(1);

                    float resetHealth = 6.0F;
                    thisPlayer.m_21153_(resetHealth);
                    thisPlayer.m_21219_();

                    thisPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 0));       // give regen
                    thisPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));       // give absorption
                    // Saturation III for 2 seconds is added only when the value read here is 6 or
                    // less; 5 qualifies, 7 does not.
                    if (thisPlayer.m_36324_().m_38702_() <= 6) {
                        thisPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 40, 2));   // give saturation
                    }

                    // Only the server-side player object gets the stat, so a death processed on
                    // the client does not count it.
                    if (thisPlayer instanceof ServerPlayer serverPlayer) {
                        serverPlayer.m_6278_(Stats.f_12982_.m_12902_(ModItems.FERRYMAN_TOKEN.get()), 1);
                    }

                    // True marks the entity as saved, and cancelling skips the vanilla check.
                    cir.setReturnValue(true);
                    cir.cancel();
                }
            }
        }

    }


    /**
     * The caller passes only a slot it matched to the token item, and the cast relies on that item
     * being a ToggleItem.
     */
    private boolean getToggleItemStatus(Player thisPlayer, int itemSlot) {

        ItemStack itemStack = thisPlayer.m_150109_().m_8020_(itemSlot);
        return ((ToggleItem)itemStack.m_41720_()).itemIsEnabled(itemStack);
    }

}
