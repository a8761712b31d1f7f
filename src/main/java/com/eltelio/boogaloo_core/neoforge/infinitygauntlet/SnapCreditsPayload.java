/*
 * A network message holding one int. The codec writes delayMillis as a four-byte int and reads it
 * back the same way. TYPE gives the message the id boogaloo_core:snap_credits.
 */
package com.eltelio.boogaloo_core.neoforge.infinitygauntlet;

import com.eltelio.boogaloo_core.BoogalooCore;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** Tells the client to start the end credits after a delay. */
public record SnapCreditsPayload(int delayMillis) implements CustomPacketPayload {
    public static final Type<SnapCreditsPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BoogalooCore.MODID, "snap_credits"));
    public static final StreamCodec<ByteBuf, SnapCreditsPayload> STREAM_CODEC = StreamCodec.of(
            (buffer, payload) -> buffer.writeInt(payload.delayMillis()), buffer -> new SnapCreditsPayload(buffer.readInt()));

    @Override
    public Type<SnapCreditsPayload> type() {
        return TYPE;
    }
}
