// Minecraft stand-in.
package net.minecraft.network;
import io.netty.buffer.*;
public class FriendlyByteBuf {
    private final ByteBuf buf = Unpooled.buffer();
    public int readInt() { return buf.readInt(); }
    public void writeInt(int value) { buf.writeInt(value); }
    public boolean readBoolean() { return buf.readBoolean(); }
    public void writeBoolean(boolean value) { buf.writeBoolean(value); }
}
