// Stand-in for Minecraft 1.20.1 (not the real class): client assets or server data of a pack.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES("assets"),
    SERVER_DATA("data");

    public final String directory;

    PackType(String directory) {
        this.directory = directory;
    }
}
