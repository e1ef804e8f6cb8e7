// Stand-in for Forge 47 (not the real class): a config spec registered by the mod, with its type.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    // Host-only fields, read by standin.ModLoader.
    public final Type type;
    public final ForgeConfigSpec spec;

    public ModConfig(Type type, ForgeConfigSpec spec) {
        this.type = type;
        this.spec = spec;
    }

    public ForgeConfigSpec getSpec() { return spec; }

    public enum Type {
        COMMON,
        CLIENT,
        SERVER
    }
}
