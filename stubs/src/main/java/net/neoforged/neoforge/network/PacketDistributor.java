// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Unlike NeoForge, which sends over the network, this encodes, decodes and runs the server handler
 * at once.
 */
public final class PacketDistributor {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.Registration registration = PayloadRegistrar.TO_SERVER.get(payload.type().id());
        if (registration == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
        var buffer = new FriendlyByteBuf();
        registration.codec().encode(buffer, payload);
        Object received = registration.codec().decode(buffer);
        if (buffer.readableBytes() != 0) throw new IllegalStateException("Payload left unread bytes");
        registration.handler().handle(received, new IPayloadContext(Minecraft.getInstance().serverPlayer));
    }
}
