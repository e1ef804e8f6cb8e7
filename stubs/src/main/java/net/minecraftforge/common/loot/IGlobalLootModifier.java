// Stand-in for Forge 47 (not the real class): a modifier applied to the loot of every loot table rolled.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : conditions) array.add(condition.toJson());
        return array;
    }, json -> {
        JsonArray array = json.getAsJsonArray();
        LootItemCondition[] conditions = new LootItemCondition[array.size()];
        for (int i = 0; i < conditions.length; i++) {
            JsonObject o = array.get(i).getAsJsonObject();
            JsonElement type = o.get("condition");
            // Any condition but forge:loot_table_id throws here, whereas Forge decodes every
            // registered loot condition type.
            if (type == null || !"forge:loot_table_id".equals(type.getAsString())) {
                throw new IllegalArgumentException("Loot condition not known to the stand-in: " + o);
            }
            conditions[i] = new LootTableIdCondition(new ResourceLocation(o.get("loot_table_id").getAsString()));
        }
        return conditions;
    });

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
