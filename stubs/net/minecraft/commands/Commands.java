// Stand-in for the host (Minecraft 1.20.1 / Forge 47), not its real code.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.ForgeRegistries;

/** Runs one command form: every player plays a registered sound. */
public class Commands {
	private static final Pattern PLAYSOUND = Pattern.compile("execute at @a run playsound (\\S+) master @p");

	public int m_230957_(CommandSourceStack source, String command) {
		Matcher matcher = PLAYSOUND.matcher(command);
		// Any other command throws in this stub. Minecraft instead sends the error to the command
		// source and returns 0.
		if (!matcher.matches())
			throw new IllegalArgumentException("Unknown or incomplete command: " + command);
		ResourceLocation sound = new ResourceLocation(matcher.group(1));
		if (!ForgeRegistries.SOUND_EVENTS.containsKey(sound))
			throw new IllegalArgumentException("Unknown sound event: " + sound);
		for (ServerPlayer player : source.server.players) {
			player.heard.add(sound.toString());
			System.out.println(player.m_7755_().getString() + " hears " + sound);
		}
		return source.server.players.size();
	}
}
