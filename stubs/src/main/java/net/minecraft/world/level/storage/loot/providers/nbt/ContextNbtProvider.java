// Stand-in for Minecraft 1.20.1 (not the real class): an NBT source of the loot context.
package net.minecraft.world.level.storage.loot.providers.nbt;

public class ContextNbtProvider {
    public static final ContextNbtProvider f_165562_ = new ContextNbtProvider("block_entity");

    public final String target;

    private ContextNbtProvider(String target) {
        this.target = target;
    }
}
