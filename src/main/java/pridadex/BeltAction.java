/*
 * Defines the single-integer custom payload that the client sends to the server when a belt key is
 * pressed. It carries a registered type id and a codec that writes the integer as a VarInt.
 */
package pridadex;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record BeltAction(int action) implements CustomPacketPayload {

    public static final Type<BeltAction> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("pridadex", "action"));

    /**
     * Encode and decode must stay symmetric. The client sends codes 0 to 3, so each VarInt takes
     * one byte.
     */
    public static final StreamCodec<FriendlyByteBuf, BeltAction> CODEC = StreamCodec.of(
            (buffer, action) -> buffer.writeVarInt(action.action()),
            buffer -> new BeltAction(buffer.readVarInt())
    );

    @Override
    public Type<BeltAction> type() {
        return TYPE;
    }
}
