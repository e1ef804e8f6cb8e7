// Stand-in for Minecraft 1.20.1 (not the real class): a player with inventory, game mode, food, messages and stats.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.6F, 1.8F),
            LivingEntity.m_21183_().m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 1).m_22265_());
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();
    public final List<Component> messages = new ArrayList<>();
    public boolean creative, spectator, shiftKeyDown;

    protected Player(Level level) { super(TYPE, level); }

    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public boolean m_6047_() { return shiftKeyDown; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
    public void m_6278_(Stat<?> stat, int amount) { }

    /**
     * The off hand always gives an empty stack here, whereas Minecraft returns the off-hand slot.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_8020_(inventory.selected) : ItemStack.EMPTY; }
    /**
     * Always writes the selected main slot; Minecraft's version takes the hand to fill.
     */
    public void setItemInHand(ItemStack stack) { inventory.f_35974_.set(inventory.selected, stack); }

    /** A player tick as Forge wraps it: the start event, the tick with each inventory stack's own tick, the end event. */
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        // Only the 36 main slots tick here; Minecraft also ticks armour and off-hand stacks.
        for (int i = 0; i < inventory.f_35974_.size(); i++) {
            ItemStack stack = inventory.f_35974_.get(i);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, i, i == inventory.selected);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); }
    public void m_7378_(CompoundTag tag) { super.m_7378_(tag); }
}
