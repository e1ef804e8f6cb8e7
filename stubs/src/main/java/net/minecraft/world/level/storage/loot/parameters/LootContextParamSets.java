// Stand-in for Minecraft 1.20.1 (not the real class): the sets of loot context parameters a loot table is rolled with, by name.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final String f_81421_ = "block";
}
