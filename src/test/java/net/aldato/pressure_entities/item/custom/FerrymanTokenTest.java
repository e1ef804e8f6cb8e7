/*
 * Tests the ferryman token against a server level from Host. Use toggles the token, a cooldown
 * counted in level ticks blocks early uses, each stack keeps its own state, and an enabled token
 * saves a player from 100 damage. A fresh server is started before each test. The player helper
 * puts tokens in an inventory slot and adds the player to the level, use ticks the level before
 * clicking, and enabled and tooltip read the hand stack. A new token starts enabled, since its
 * first use turns it off.
 */
package net.aldato.pressure_entities.item.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.sound.ModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** The ferryman token through the host: its toggle with a 20-tick cooldown, and the death protection MixinLivingEntity adds. */
class FerrymanTokenTest {
    /**
     * The one registered item instance; itemIsEnabled takes a stack, so state is compared per
     * ItemStack, not per item.
     */
    private final ToggleItem token = (ToggleItem) ModItems.FERRYMAN_TOKEN.get();
    private ServerLevel level;

    @BeforeEach
    void start(@TempDir Path world) { level = Host.startServer(world); }

    /** A player in the level with the given number of tokens in the given slot (0 is the hand). */
    private ServerPlayer player(int slot, int tokens) {
        ServerPlayer player = new ServerPlayer(level);
        // With zero tokens the slot is left empty.
        if (tokens > 0) player.m_150109_().f_35974_.set(slot, new ItemStack(token, tokens));
        // Adding the player lets level.tick() reach its inventory, which is what advances a
        // token's cooldown in these tests.
        level.m_7967_(player);
        return player;
    }

    /** Ticks the level, then uses the item in the player's hand as the host does. */
    private InteractionResult use(ServerPlayer player, int ticks) {
        // Ticks come first, so use(p, 20) lets 20 ticks pass before the click.
        for (int i = 0; i < ticks; i++) level.tick();
        return token.m_7203_(level, player, InteractionHand.MAIN_HAND).result();
    }

    private boolean enabled(ServerPlayer player) {
        return token.itemIsEnabled(player.m_21120_(InteractionHand.MAIN_HAND));
    }

    private List<String> tooltip(ServerPlayer player) {
        List<Component> lines = new ArrayList<>();
        token.m_7373_(player.m_21120_(InteractionHand.MAIN_HAND), level, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    private static boolean killedBy100(ServerPlayer player) {
        // Deals 100 damage from the source m_269264_ gives, and reports death as m_6084_ returning
        // false.
        player.m_6469_(player.m_269291_().m_269264_(), 100);
        return !player.m_6084_();
    }

    @Test
    void usingTheTokenSwitchesItOffAndOnAgain() {
        ServerPlayer player = player(0, 1);
        // CONSUME means the toggle happened; the tooltip then shows the description key and the
        // off key.
        assertEquals(InteractionResult.CONSUME, use(player, 20));
        assertFalse(enabled(player));
        assertEquals(List.of("tooltip.pressure_entities.ferryman_token", "item.pressure_entities.toggle_item.off"), tooltip(player));
        use(player, 20);
        assertTrue(enabled(player));
        assertEquals("item.pressure_entities.toggle_item.on", tooltip(player).get(1));
    }

    @Test
    void aUseWithinTwentyInventoryTicksOfTheLastToggleIsPassedOn() {
        ServerPlayer player = player(0, 1);
        use(player, 20);
        // Worked cooldown: after the toggle, 0 and then 19 ticks pass and both uses pass; one more
        // tick makes 20 and the next use toggles, so passed uses do not restart the count.
        assertEquals(InteractionResult.PASS, use(player, 0));
        assertEquals(InteractionResult.PASS, use(player, 19));
        assertFalse(enabled(player));
        assertEquals(InteractionResult.CONSUME, use(player, 1));
        assertTrue(enabled(player));
    }

    @Test
    void eachTokenKeepsItsOwnStateAndCooldown() {
        ServerPlayer player = player(0, 1), other = player(0, 1);
        use(player, 20);
        assertFalse(enabled(player));
        assertTrue(enabled(other));
        // the other token's inventory ticks do not shorten this one's cooldown
        assertEquals(InteractionResult.PASS, use(player, 10));
    }

    @Test
    void anEnabledTokenSavesThePlayerFromDamageThatWouldKill() {
        ServerPlayer player = player(0, 2);
        // Two toggles, off then on, leave the token enabled; the hand holds two tokens so one
        // remains after the save.
        use(player, 20);
        use(player, 20);
        // A 200-tick effect that the save must remove.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0));
        List<ItemStack> shown = Minecraft.m_91087_().f_91063_.activations;
        int before = shown.size();
        // this client's own player is the one saved
        LocalPlayer own = new LocalPlayer(new ClientLevel());
        // Gives the client player the server player's saved data so the client's own player
        // corresponds to the saved one.
        own.load(player.save(new CompoundTag()));
        // The finally block resets this so later tests run with no client player.
        Minecraft.m_91087_().f_91074_ = own;
        try {
            assertFalse(killedBy100(player));
            // The player survives 100 damage at 6 health, gains two effects and loses the earlier
            // one, while f_19618_ stays absent.
            assertEquals(6, player.getHealth());
            assertTrue(player.hasEffect(MobEffects.f_19605_) && player.hasEffect(MobEffects.f_19617_));
            assertFalse(player.hasEffect(MobEffects.f_19597_) || player.hasEffect(MobEffects.f_19618_));
            // One of the two tokens is spent, a coin flip sound is recorded, the count
            // Stats.f_12982_ keeps for the token reaches 1, and the client shows one activation
            // holding the token.
            assertEquals(1, player.m_150109_().m_8020_(0).getCount());
            assertTrue(level.recorded.stream().anyMatch(r -> r.what() == ModSounds.COIN_FLIP.get()));
            assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(token)));
            assertEquals(before + 1, shown.size());
            assertSame(token, shown.get(before).m_41720_());
            // another player saved on the same host is not shown on this client
            assertFalse(killedBy100(player(1, 1)));
            assertEquals(before + 1, shown.size());
        } finally {
            Minecraft.m_91087_().f_91074_ = null;
        }
    }

    @Test
    void aDisabledTokenOrNoTokenLetsThePlayerDie() {
        assertTrue(killedBy100(player(0, 0)));
        ServerPlayer player = player(0, 1);
        use(player, 20);
        // A disabled token does not save and is not spent.
        assertTrue(killedBy100(player));
        assertEquals(1, player.m_150109_().m_8020_(0).getCount());
    }

    @Test
    void damageThatBypassesInvulnerabilityKillsThroughAnEnabledToken() {
        ServerPlayer player = player(0, 1);
        // OUT_OF_WORLD damage kills despite the enabled new token, which is left unspent.
        player.m_6469_(level.damageSources().source(DamageTypes.OUT_OF_WORLD, null), 100);
        assertFalse(player.m_6084_());
        assertEquals(1, player.m_150109_().m_8020_(0).getCount());
    }

    @Test
    void saturationIsGivenOnlyAtFoodSixOrBelow() {
        // Runs once at food 6 and once at food 7 with the token in slot 30; both players survive
        // and the token is spent, but f_19618_ is given only at 6.
        for (int food = 6; food <= 7; food++) {
            ServerPlayer player = player(30, 1);
            player.m_36324_().foodLevel = food;
            assertFalse(killedBy100(player));
            assertEquals(food == 6, player.hasEffect(MobEffects.f_19618_));
            assertTrue(player.m_150109_().m_8020_(30).m_41619_());
        }
    }
}
