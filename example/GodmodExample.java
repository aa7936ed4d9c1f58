// Does the host's part on the stand-in in stubs/: loads the mod, starts a server, and has one
// player kill five villagers.
import net.mcreator.godmod.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public class GodmodExample {
	public static void main(String[] args) {
		ModLoader.load(Main.class);
		MinecraftServer server = new MinecraftServer(null).start();
		ServerPlayer player = server.connect("Steve");
		Level overworld = server.m_129880_(Level.f_46428_);
		for (int i = 0; i < 5; i++) {
			Villager villager = EntityType.VILLAGER.m_20615_(overworld);
			overworld.m_7967_(villager);
			villager.hurt(new DamageSource(player), 100);
			overworld.getCapability(Main.LEVEL_BADNESS_CAPABILITY)
					.ifPresent(cap -> System.out.println("World's sin: " + cap.getBadness() + "%"));
		}
	}
}
