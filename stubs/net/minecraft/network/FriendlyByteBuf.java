// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public void writeInt(int value) {
		source.writeInt(value);
	}

	public void writeBoolean(boolean value) {
		source.writeBoolean(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}
}
