// Stand-in for Forge 47 (not the real class): helpers for recipe conditions; the mod uses none of them.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
