package net.aldato.pressure_entities.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

/**
 * For suspicious sand and gravel tables, which hand out a single stack: that stack is replaced by
 * one of this modifier's item.
 */
public class AddSusSandItemModifier extends LootModifier {
    /**
     * Reuses AddItemModifier.ITEM_CODEC, so the "item" field is written the same way in both
     * modifiers.
     */
    public static final Supplier<Codec<AddSusSandItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(AddItemModifier.ITEM_CODEC.fieldOf("item").forGetter(m -> m.item))
                    .apply(inst, AddSusSandItemModifier::new)));

    private final Item item;

    public AddSusSandItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    /**
     * Only the first stack is replaced; an empty roll gets the item added instead.
     */
    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (generatedLoot.isEmpty()) {
            generatedLoot.add(new ItemStack(this.item));
        } else {
            // Only index 0 is replaced, so any later stacks are kept. For example, [A, B] becomes
            // [item, B].
            generatedLoot.set(0, new ItemStack(this.item));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
