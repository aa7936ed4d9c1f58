// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Sends each message as bytes: its id, then what its encoder wrote; the client decodes and handles it. */
public class SimpleChannel {
	public final ResourceLocation name;
	private final Map<Integer, Message<?>> byId = new HashMap<>();
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();

	private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Message<M> message = new Message<>(id, encoder, decoder, handler);
		byId.put(id, message);
		byType.put(type, message);
	}

	public int messageId(Class<?> type) {
		return byType.get(type).id();
	}

	/** Reaches the targets that play on a client. */
	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Message<M> out = (Message<M>) byType.get(message.getClass());
		for (ServerPlayer player : target.players()) {
			if (player.client == null)
				continue;
			ByteBuf wire = Unpooled.buffer();
			wire.writeByte(out.id());
			out.encoder().accept(message, new FriendlyByteBuf(wire));
			// Unlike Forge, which writes the packet to each player's connection so the client
			// handles it later, this stub decodes it at once and runs the handler on the same
			// thread, once per player that has a client.
			receive(byId.get((int) wire.readByte()), new FriendlyByteBuf(wire));
		}
	}

	private static <M> void receive(Message<M> message, FriendlyByteBuf buf) {
		NetworkEvent.Context context = new NetworkEvent.Context();
		EffectiveSide.current = LogicalSide.CLIENT;
		try {
			message.handler().accept(message.decoder().apply(buf), () -> context);
		} finally {
			EffectiveSide.current = LogicalSide.SERVER;
		}
	}
}
