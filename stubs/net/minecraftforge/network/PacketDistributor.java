// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Only ALL and PLAYER exist here; Forge offers more targets, such as dimension and tracking ones.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(
			arg -> List.copyOf(ServerLifecycleHooks.getCurrentServer().players));
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(arg -> List.of(arg.get()));

	private final Function<Supplier<T>, List<ServerPlayer>> players;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> players) {
		this.players = players;
	}

	public PacketTarget noArg() {
		return new PacketTarget(players.apply(() -> null));
	}

	public PacketTarget with(Supplier<T> arg) {
		return new PacketTarget(players.apply(arg));
	}

	public record PacketTarget(List<ServerPlayer> players) {
	}
}
