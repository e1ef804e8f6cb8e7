// Stand-in for Minecraft 1.20.1 (not the real class): a plain growable byte buffer with the reads and writes the mod uses.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writeIndex;
    private int readIndex;

    public FriendlyByteBuf writeInt(int value) {
        return writeBytes(new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }

    public int readInt() {
        int value = 0;
        for (byte b : readBytes(4)) value = value << 8 | b & 0xFF;
        return value;
    }

    private FriendlyByteBuf writeBytes(byte[] bytes) {
        if (writeIndex + bytes.length > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writeIndex + bytes.length));
        System.arraycopy(bytes, 0, data, writeIndex, bytes.length);
        writeIndex += bytes.length;
        return this;
    }

    private byte[] readBytes(int length) {
        if (readIndex + length > writeIndex) throw new IndexOutOfBoundsException("read past the end of the buffer");
        readIndex += length;
        return Arrays.copyOfRange(data, readIndex - length, readIndex);
    }

    // Writes item id and count; the stack's NBT is not carried by the stand-in.
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        // The game writes a presence boolean, a varint registry id and a byte count; this stub
        // writes an int length, a text id and an int count, or -1 when empty.
        if (stack == null || stack.m_41619_()) return writeInt(-1);
        byte[] id = String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).getBytes(StandardCharsets.UTF_8);
        writeInt(id.length).writeBytes(id);
        return writeInt(stack.getCount());
    }

    public ItemStack m_130267_() {
        int length = readInt();
        if (length < 0) return ItemStack.EMPTY;
        byte[] id = readBytes(length);
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(new String(id, StandardCharsets.UTF_8)));
        return new ItemStack(item, readInt());
    }
}
