/*
 * Global loot modifier that adds one stack of a configured item to any loot it applies to. Its
 * codec reads the usual conditions through codecStart and an "item" id. codec() returns that same
 * codec so Forge can load the modifier from JSON.
 */
package net.aldato.pressure_entities.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * Adds one of its item to the generated loot of every table whose conditions all pass.
 */
public class AddItemModifier extends LootModifier {
    /**
     * Items are written by registry id, e.g. "pressure_entities:ferryman_token".
     */
    static final Codec<Item> ITEM_CODEC = Codec.STRING.xmap(
            id -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)),
            item -> ForgeRegistries.ITEMS.getKey(item).toString());

    /**
     * Suppliers.memoize builds the codec on the first get() and returns that one instance from
     * then on.
     */
    public static final Supplier<Codec<AddItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(ITEM_CODEC.fieldOf("item").forGetter(m -> m.item))
                    .apply(inst, AddItemModifier::new)));

    private final Item item;

    public AddItemModifier(LootItemCondition[] conditionsIn, Item item) {
        // LootModifier keeps the conditions and checks them before doApply runs.
        super(conditionsIn);
        this.item = item;
    }

    /**
     * Runs only after LootModifier has checked every condition.
     */
    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // A new stack of one is added on every call, so stacks are never shared between rolls; the
        // earlier stacks stay as they were, and empty loot becomes a one-item list.
        generatedLoot.add(new ItemStack(this.item));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
