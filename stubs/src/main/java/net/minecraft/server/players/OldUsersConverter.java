// Stand-in for Minecraft 1.20.1 (not the real class): old name-to-UUID conversion; with no user cache every name is unknown.
package net.minecraft.server.players;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class OldUsersConverter {
    public static UUID m_11083_(MinecraftServer server, String name) { return null; }
}
