// Stand-in for NeoForge.
package net.neoforged.neoforge.network;
import java.util.concurrent.*;
import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;
public interface PacketDistributor {
	/**
	 * Ignores the player, then encodes, decodes and calls the client handler directly.
	 */
	static <T extends CustomPacketPayload> void sendToPlayer(ServerPlayer player, T payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.CLIENTBOUND.get(payload.type());
		ByteBuf buffer = Unpooled.buffer();
		registration.codec().encode(buffer, payload);
		registration.handler().accept(registration.codec().decode(buffer), task -> CompletableFuture.runAsync(task, Minecraft.getInstance()));
	}
}
