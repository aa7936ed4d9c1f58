/*
 * Keeps one world-wide "badness" score from 0 to 100 on the server, stored in a capability
 * attached to the level keyed by Level.f_46428_, and mirrors it to each client. Server-side Forge
 * event handlers raise it through addBadness when players kill non-monsters, trample, place, break
 * or attack certain targets; each change is broadcast as a SyncBadnessPacket over the INSTANCE
 * channel. Clients keep that copy in a capability on their own player entity and use it for HUD
 * text and fog tint. Once the maximum is reached, the permanent-night flag turns on several
 * handlers: time pinning, extra spawns, quadrupled monster damage, strengthened mobs on join, and
 * player-only creeper blasts. The channel must exist, created during mod construction, before any
 * sync is sent.
 */
package net.mcreator.godmod;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.mcreator.godmod.ai.BreakBlocksGoal;
import net.mcreator.godmod.ai.PersistentSwellGoal;
import net.mcreator.godmod.init.GodmodModSounds;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Mod entry point; the constructor wires the nested subscriber classes onto the two event buses,
 * and the nested types hold all state and behaviour.
 */
@Mod("godmod")
public class Main {

	public static final String MODID = "godmod";
	private static final Random staticRandom = new Random();

	// --- Constants for Badness Levels ---
	public static final int MAX_BADNESS = 100;
	/**
	 * These thresholds are shared by the milestone checks in addBadness and the colour and fog
	 * tiers on the client, so changing one value moves both.
	 */
	public static final int WARN_25 = 25;
	public static final int WARN_50 = 50;
	public static final int WARN_75 = 75;
	// ----------------------------------

	// Capability for the Global Badness, attached to the Overworld Level
	public static final Capability<IBadness> LEVEL_BADNESS_CAPABILITY = CapabilityManager.get(
			new CapabilityToken<>() {
			});

	// Capability for the Client's copy of the Global Badness, attached to the
	// LocalPlayer
	public static final Capability<IBadness> CLIENT_PLAYER_BADNESS_CAPABILITY = CapabilityManager.get(
			new CapabilityToken<>() {
			});

	/**
	 * Retrieves the LazyOptional containing the global badness capability from the
	 * Overworld.
	 * 
	 * @param levelAccessor A LevelAccessor, potentially from an event.
	 * @return The LazyOptional capability or LazyOptional.empty() if the Overworld
	 *         or capability is not found.
	 */
	public static LazyOptional<IBadness> getGlobalBadnessCapability(LevelAccessor levelAccessor) {
		// When the accessor yields no server, or the server has no level for Level.f_46428_, the
		// empty optional is returned and every caller's ifPresent simply does nothing.
		MinecraftServer server = levelAccessor.m_7654_();
		if (server != null) {
			// The level is always looked up by Level.f_46428_ whatever dimension the accessor
			// belongs to, so every dimension reads and writes the same single counter.
			ServerLevel overworld = server.m_129880_(Level.f_46428_);
			if (overworld != null) {
				return overworld.getCapability(LEVEL_BADNESS_CAPABILITY);
			}
		}
		return LazyOptional.empty();
	}

	// This channel syncs the badness value of the server-side capability attached
	// to the Overworld to the client-side capabilities.
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Stays null until CapabilityRegistry.onConstruct creates the channel; syncBadness checks for
	 * this, but the per-player sends in ForgeEvents use it directly.
	 */
	public static SimpleChannel INSTANCE;

	// Helper method to send the sync packet from the server
	public static void syncBadness() {
		// Returns with an error log instead of throwing, so a badness change made before the
		// channel exists still updates the server value, only without a broadcast.
		if (INSTANCE == null || MinecraftForge.EVENT_BUS == null) {
			System.err.println("[ERROR SYNC] Attempted to sync badness - INSTANCE or EVENT_BUS IS NULL!");
			return;
		}

		// Finds the server through ServerLifecycleHooks rather than a level argument, so this can
		// be called from Badness, which holds no level reference.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null) {
			ServerLevel overworld = server.m_129880_(Level.f_46428_); // Get Overworld from server
			if (overworld != null) {
				overworld.getCapability(LEVEL_BADNESS_CAPABILITY).ifPresent(cap -> {
					// Takes a snapshot of all three values, so clients always get the flags
					// together with the number; PacketDistributor.ALL sends it to every connected
					// player.
					SyncBadnessPacket packet = new SyncBadnessPacket(cap.getBadness(), cap.isPermanentNightActive(),
							cap.hasReachedMaxBadness());
					INSTANCE.send(PacketDistributor.ALL.noArg(), packet);
				});
			} else {
				System.err.println("[ERROR SYNC] Could not get Overworld to sync global badness!");
			}
		} else {
			System.err.println("[ERROR SYNC] Could not get current server to sync global badness!");
		}
	}

	// Constructor.
	public Main() {
		// The capability and channel registration listens on the mod bus, while gameplay handlers
		// go on the Forge bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.register(CapabilityRegistry.class);
		GodmodModSounds.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(ForgeEvents.class);
		System.out.println("GodMod Constructor Run.");
	}

	// --- Badness Capability Interface and Implementation ---
	public interface IBadness {
		/**
		 * The same interface backs both the server copy and the client cache; only the server copy
		 * is ever serialized.
		 */
		int getBadness();

		void setBadness(int badness);

		void addBadness(int amount, Player playerSource, LevelAccessor level);

		boolean isPermanentNightActive();

		void setPermanentNightActive(boolean active);

		boolean hasReachedMaxBadness();

		void setHasReachedMaxBadness(boolean hasReached);

		CompoundTag serializeNBT();

		void deserializeNBT(CompoundTag nbt);
	}

	/**
	 * Holds the score and two flags. setBadness derives both flags from the number, while the
	 * individual setters change a flag without touching the number, so a caller that wants
	 * specific flag values must set them after setBadness.
	 */
	public static class Badness implements IBadness {
		private int badnessLevel = 0;
		private boolean permanentNight = false;
		private boolean reachedMax = false;

		@Override
		public int getBadness() {
			return this.badnessLevel;
		}

		@Override
		public void setBadness(int badness) {
			int oldBadness = this.badnessLevel;
			// Clamps into 0..MAX_BADNESS, for example setBadness(130) stores 100 and
			// setBadness(-5) stores 0.
			this.badnessLevel = Math.max(0, Math.min(badness, MAX_BADNESS));

			// At 100 both flags become true; any lower value clears both, so lowering the score
			// through this method ends permanent night.
			boolean maxReachedNow = this.badnessLevel >= MAX_BADNESS;
			if (maxReachedNow) {
				this.permanentNight = true;
				if (!this.reachedMax) {
					this.reachedMax = true;
				}
			} else {
				this.permanentNight = false;
				this.reachedMax = false;
			}

			// Only a change in the number on the server triggers a broadcast. Calls that only alter
			// the flags, and the client's copy, send nothing.
			if (oldBadness != this.badnessLevel && Main.INSTANCE != null && EffectiveSide.get().isServer()) {
				Main.syncBadness();
			}
		}

		@Override
		public void addBadness(int amount, Player playerSource, LevelAccessor level) {
			// Non-positive amounts and an already maxed score are ignored, so nothing here can
			// lower the score and no milestone can fire twice.
			if (amount <= 0 || this.badnessLevel >= MAX_BADNESS)
				return;

			int oldBadness = this.badnessLevel;
			// Caps at the maximum: from 98, adding 5 gives 100, not 103.
			int newValue = Math.min(oldBadness + amount, MAX_BADNESS);

			if (oldBadness == newValue)
				return;

			this.badnessLevel = newValue;
			// playerSource is dereferenced here and for the messages below, so callers must pass a
			// non-null player.
			System.out.println("[DEBUG] Adding " + amount + " global badness via player "
					+ playerSource.m_7755_().getString() + ". Old: " + oldBadness + ", New: " + this.badnessLevel);

			// Each milestone is a crossing from below to at-or-above, so a single large step can
			// trip several; going from 20 to 60 sets crossed25 and crossed50, and both messages
			// and both commands run in ascending order.
			boolean crossed25 = oldBadness < WARN_25 && this.badnessLevel >= WARN_25;
			boolean crossed50 = oldBadness < WARN_50 && this.badnessLevel >= WARN_50;
			boolean crossed75 = oldBadness < WARN_75 && this.badnessLevel >= WARN_75;
			boolean crossed100 = oldBadness < MAX_BADNESS && this.badnessLevel >= MAX_BADNESS;

			// Milestone messages go only to the player who caused the change, not to everyone.
			if (crossed25)
				playerSource.m_213846_(Component.m_237113_("A shadow falls upon the world... Judgment stirs (25%)."));
			if (crossed50)
				playerSource.m_213846_(Component
						.m_237113_("The scales tip further... Creation itself begins to weep (50%)."));
			if (crossed75)
				playerSource.m_213846_(Component.m_237113_("Heaven averts its gaze... The reckoning is nigh (75%)."));
			if (crossed100)
				playerSource
						.m_213846_(Component.m_237113_("God is coming. Darkness eternal descends. All shall know fear."));

			// Setting both flags here mirrors what setBadness does at the maximum, because this
			// method writes the field directly and never calls setBadness.
			if (crossed100) {
				this.permanentNight = true;
				this.reachedMax = true;
				System.out.println("[DEBUG] Max global badness reached via player "
						+ playerSource.m_7755_().getString() + ". Activating permanent night.");
			}

			// Milestone commands need a ServerLevel to reach the command dispatcher; for any other
			// accessor the messages are still sent and the sync below still happens.
			if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
				MinecraftServer server = serverLevel.m_7654_();
				if (server != null) {
					// All commands run under the server's own command source, not as the
					// triggering player.
					CommandSourceStack commandSource = server.m_129893_();

					// Each milestone runs its own command inside its own try, so a failure is
					// logged and the later milestones and the final sync still go ahead.
					if (crossed25) {
						try {
							String command = "execute at @a run playsound godmod:ding master @p";
							server.m_129892_().m_230957_(commandSource, command);
							System.out.println("[DEBUG] Executed 25% milestone command: " + command);
						} catch (Exception e) {
							System.err
									.println("[ERROR] Failed to execute 25% milestone playsound command: " + e.getMessage());
						}
					}
					if (crossed50) {
						try {
							String command = "execute at @a run playsound godmod:ding master @p";
							server.m_129892_().m_230957_(commandSource, command);
							System.out.println("[DEBUG] Executed 50% milestone command: " + command);
						} catch (Exception e) {
							System.err
									.println("[ERROR] Failed to execute 50% milestone playsound command: " + e.getMessage());
						}
					}
					if (crossed75) {
						try {
							String command = "execute at @a run playsound godmod:ding master @p";
							server.m_129892_().m_230957_(commandSource, command);
							System.out.println("[DEBUG] Executed 75% milestone command: " + command);
						} catch (Exception e) {
							System.err
									.println("[ERROR] Failed to execute 75% milestone playsound command: " + e.getMessage());
						}
					}
					if (crossed100) {
						try {
							String command = "execute at @a run playsound godmod:trumpets master @p";
							server.m_129892_().m_230957_(commandSource, command);
							System.out.println("[DEBUG] Executed 100% milestone command: " + command);
						} catch (Exception e) {
							System.err
									.println("[ERROR] Failed to execute 100% milestone playsound command: " + e.getMessage());
						}
					}
				} else {
					System.err.println("[ERROR] Could not get server instance to execute milestone commands.");
				}
			}

			// Unlike setBadness, this broadcasts unconditionally after any real change, so clients
			// get the new number along with the flags set above.
			Main.syncBadness();
		}

		@Override
		public boolean isPermanentNightActive() {
			return this.permanentNight;
		}

		@Override
		public void setPermanentNightActive(boolean active) {
			// Used by the client packet handler to overwrite the flags that setBadness just
			// derived.
			this.permanentNight = active;
		}

		@Override
		public boolean hasReachedMaxBadness() {
			return this.reachedMax;
		}

		@Override
		public void setHasReachedMaxBadness(boolean reached) {
			this.reachedMax = reached;
		}

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag tag = new CompoundTag();
			// These three keys must match the ones read in deserializeNBT; renaming one would make
			// saved worlds load that value as missing.
			tag.m_128405_("badnessLevel", this.badnessLevel);
			tag.m_128379_("permanentNight", this.permanentNight);
			tag.m_128379_("reachedMax", this.reachedMax);
			return tag;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// Values are taken as stored, without the clamping setBadness applies, and no sync is
			// sent; onLevelLoad sends one afterwards.
			this.badnessLevel = nbt.m_128451_("badnessLevel");
			this.permanentNight = nbt.m_128471_("permanentNight");
			this.reachedMax = nbt.m_128471_("reachedMax");
		}
	}

	// --- Capability Provider for Overworld Level ---
	public static class LevelBadnessProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
		/**
		 * One Badness per attached provider; since attachment is limited to one level, this is the
		 * single server-side score.
		 */
		private final Badness backend = new Badness();
		/**
		 * Built once, so every getCapability call hands out the same backend instance instead of a
		 * fresh, empty one.
		 */
		private final LazyOptional<IBadness> optionalData = LazyOptional.of(() -> this.backend);

		@Nonnull
		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
			// Compared by identity, so this provider answers only LEVEL_BADNESS_CAPABILITY and
			// gives empty for the client capability or any other.
			return cap == LEVEL_BADNESS_CAPABILITY ? this.optionalData.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Because the provider implements INBTSerializable, Forge saves and reloads the score
			// together with the level it is attached to.
			return this.backend.serializeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			this.backend.deserializeNBT(nbt);
		}
	}

	// --- Capability Provider for Client Player ---
	public static class ClientPlayerBadnessProvider implements ICapabilityProvider {
		/**
		 * Not serializable, so the client copy starts at zero with every new player entity and is
		 * filled only by incoming sync packets.
		 */
		private final Badness backend = new Badness();
		private final LazyOptional<IBadness> optionalData = LazyOptional.of(() -> this.backend);

		@Nonnull
		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
			return cap == CLIENT_PLAYER_BADNESS_CAPABILITY ? this.optionalData.cast() : LazyOptional.empty();
		}
	}

	// --- Network Packet for Syncing Badness ---
	public static class SyncBadnessPacket {
		/**
		 * The flags travel explicitly instead of being derived from the number on the client, so
		 * the client shows whatever state the server has, even if the flags were set separately.
		 */
		private final int badness;
		private final boolean isNightActive;
		private final boolean reachedMax;

		public SyncBadnessPacket(int badness, boolean isNightActive, boolean reachedMax) {
			this.badness = badness;
			this.isNightActive = isNightActive;
			this.reachedMax = reachedMax;
		}

		/**
		 * The write order int, boolean, boolean must match decode exactly, since the buffer
		 * carries no field names.
		 */
		public static void encode(SyncBadnessPacket msg, FriendlyByteBuf buf) {
			buf.writeInt(msg.badness);
			buf.writeBoolean(msg.isNightActive);
			buf.writeBoolean(msg.reachedMax);
		}

		public static SyncBadnessPacket decode(FriendlyByteBuf buf) {
			// Java evaluates arguments left to right, so the reads come out in the same order
			// encode wrote them.
			return new SyncBadnessPacket(buf.readInt(), buf.readBoolean(), buf.readBoolean());
		}

		public static void handle(SyncBadnessPacket msg, Supplier<NetworkEvent.Context> ctx) {
			// The handler is queued onto the main thread rather than run on the network thread,
			// and DistExecutor makes it run only on a physical client.
			ctx.get().enqueueWork(
					() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientPacketHandler.handleSyncPacket(msg)));
			// Marked handled straight away; the queued work still runs later.
			ctx.get().setPacketHandled(true);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class ClientPacketHandler {
		static void handleSyncPacket(SyncBadnessPacket msg) {
			// The local player is null before joining a world, so a packet arriving that early is
			// logged and dropped, and a later login, respawn or dimension change sync fills it in.
			Player player = Minecraft.m_91087_().f_91074_;
			if (player != null) {
				player.getCapability(CLIENT_PLAYER_BADNESS_CAPABILITY).ifPresent(cap -> {
					// setBadness runs first and derives flags from the number; the next two calls
					// then overwrite them with the server's flags. Reversing the order would let
					// setBadness overwrite the server's flags.
					cap.setBadness(msg.badness);
					cap.setPermanentNightActive(msg.isNightActive);
					cap.setHasReachedMaxBadness(msg.reachedMax);
				});
			} else {
				System.out.println("[DEBUG CLIENT] Received sync packet but client player was null.");
			}
		}
	}

	// Registers the capability interface and the packet.
	@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class CapabilityRegistry {
		@SubscribeEvent
		public static void onConstruct(FMLConstructModEvent event) {
			// The guard stops the channel and message id 0 from being registered twice if the
			// event is raised again.
			if (INSTANCE == null) {
				// The same string is offered and accepted on both sides, so a client and server
				// connect only when both report protocol "1".
				INSTANCE = NetworkRegistry.newSimpleChannel(
						new ResourceLocation(MODID, "main"),
						() -> PROTOCOL_VERSION,
						PROTOCOL_VERSION::equals,
						PROTOCOL_VERSION::equals);
				System.out.println("GodMod Network Channel Initialized via FMLConstructModEvent.");
				// Message id 0 binds the packet's encode, decode and handle; any other packet
				// added later needs a different id.
				INSTANCE.registerMessage(0, SyncBadnessPacket.class, SyncBadnessPacket::encode,
						SyncBadnessPacket::decode, SyncBadnessPacket::handle);
				System.out.println("GodMod Packet Registered via FMLConstructModEvent.");
			}
		}

		@SubscribeEvent
		public static void registerCaps(RegisterCapabilitiesEvent event) {
			// Registering the interface lets CapabilityManager.get fill in the two static
			// capability fields.
			event.register(IBadness.class);
			System.out.println("Registered Badness Capability Interface");
		}
	}

	// Handles Forge events.
	@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class ForgeEvents {

		/**
		 * Fixed ids let setupMobOnSpawn find and remove its own earlier modifiers before adding
		 * them again.
		 */
		private static final UUID FOLLOW_RANGE_MODIFIER_UUID = UUID.fromString("5b5c3a4e-8c1e-4e1a-9d3a-4f3c1d7a0b3c");
		private static final UUID MOVEMENT_SPEED_MODIFIER_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-1234-56789abcdef0");

		@SubscribeEvent
		public static void attachLevelCapabilities(AttachCapabilitiesEvent<Level> event) {
			Level level = event.getObject();
			// Attaches only to the server level keyed by Level.f_46428_, the level
			// getGlobalBadnessCapability reads; client levels and other dimensions get nothing.
			if (level instanceof ServerLevel && level.m_46472_() == Level.f_46428_) {
				// Skips attaching if the capability is already present, because adding a second
				// provider under the same key would clash.
				if (!level.getCapability(LEVEL_BADNESS_CAPABILITY).isPresent()) {
					event.addCapability(new ResourceLocation(MODID, "global_badness"), new LevelBadnessProvider());
					System.out.println("[DEBUG] Attached Global Badness capability to Overworld.");
				}
			}
		}

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void attachClientPlayerCapabilities(AttachCapabilitiesEvent<Entity> event) {
			Entity entity = event.getObject();
			// Only player entities in a level whose f_46443_ flag is set get the client cache, so
			// server-side player entities never carry it.
			if (entity instanceof Player && entity.m_9236_().f_46443_) {
				if (!entity.getCapability(CLIENT_PLAYER_BADNESS_CAPABILITY).isPresent()) {
					event.addCapability(new ResourceLocation(MODID, "client_badness_cache"),
							new ClientPlayerBadnessProvider());
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// A joining player gets the current state sent to them alone, since earlier broadcasts
			// were not received.
			if (event.getEntity() instanceof ServerPlayer player) {
				Main.getGlobalBadnessCapability(player.m_9236_()).ifPresent(cap -> {
					INSTANCE.send(PacketDistributor.PLAYER.with(() -> player),
							new SyncBadnessPacket(cap.getBadness(), cap.isPermanentNightActive(),
									cap.hasReachedMaxBadness()));
				});
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// Sends the state again to the player moving between dimensions, as with login and
				// respawn.
				Main.getGlobalBadnessCapability(player.m_9236_()).ifPresent(cap -> {
					INSTANCE.send(PacketDistributor.PLAYER.with(() -> player),
							new SyncBadnessPacket(cap.getBadness(), cap.isPermanentNightActive(),
									cap.hasReachedMaxBadness()));
				});
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
			// A respawn also gets a copy, leaving the End included, as the client player is new.
			if (event.getEntity() instanceof ServerPlayer player) {
				Main.getGlobalBadnessCapability(player.m_9236_()).ifPresent(cap -> {
					INSTANCE.send(PacketDistributor.PLAYER.with(() -> player),
							new SyncBadnessPacket(cap.getBadness(), cap.isPermanentNightActive(),
									cap.hasReachedMaxBadness()));
				});
			}
		}

		@SubscribeEvent
		public static void onLivingDeath(LivingDeathEvent event) {
			// The killer is taken from the damage source's m_7639_, so kills credited to a player
			// through that lookup count, not only direct hits.
			Entity sourceEntity = event.getSource().m_7639_();

			if (sourceEntity instanceof Player player && !player.m_9236_().f_46443_) {
				LivingEntity killedEntity = event.getEntity();
				// Monsters and other players are exempt; any other living victim adds 5 per kill.
				if (!(killedEntity instanceof Monster) && !(killedEntity instanceof Player)) {
					Main.getGlobalBadnessCapability(player.m_9236_()).ifPresent(cap -> {
						cap.addBadness(5, player, player.m_9236_());
					});
				}
			}
		}

		@SubscribeEvent
		public static void onFarmlandTrample(BlockEvent.FarmlandTrampleEvent event) {
			Entity entity = event.getEntity();
			if (entity instanceof Player player && !entity.m_9236_().f_46443_) {
				LevelAccessor level = event.getLevel();
				// The block at the event position is tested, and only a match with Blocks.f_50093_
				// adds 1.
				BlockState stateBelow = level.m_8055_(event.getPos());
				if (stateBelow.m_60713_(Blocks.f_50093_)) {
					Main.getGlobalBadnessCapability(level).ifPresent(cap -> {
						cap.addBadness(1, player, level);
					});
				}
			}
		}

		@SubscribeEvent
		public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
			Entity entity = event.getEntity();
			if (entity instanceof Player player && !entity.m_9236_().f_46443_) {
				BlockState placedState = event.getPlacedBlock();
				// Only placements of Blocks.f_50083_ add 2 each; other blocks cost nothing.
				if (placedState.m_60713_(Blocks.f_50083_)) {
					Main.getGlobalBadnessCapability(player.m_9236_()).ifPresent(cap -> {
						cap.addBadness(2, player, player.m_9236_());
					});
				}
			}
		}

		@SubscribeEvent
		public static void onAttackFriendlyMob(AttackEntityEvent event) {
			Entity attacker = event.getEntity();

			if (attacker instanceof Player player && !attacker.m_9236_().f_46443_) {
				Entity target = event.getTarget();
				int badnessAmount = 0;

				// Hitting a Villager adds 3 and an IronGolem 4, counted on every attack event, not
				// only kills.
				if (target instanceof Villager) {
					badnessAmount = 3;
				} else if (target instanceof IronGolem) {
					badnessAmount = 4;
				}

				if (badnessAmount > 0) {
					final int finalBadnessAmount = badnessAmount;
					Main.getGlobalBadnessCapability(player.m_9236_()).ifPresent(cap -> {
						cap.addBadness(finalBadnessAmount, player, player.m_9236_());
					});
				}
			}
		}

		@SubscribeEvent
		public static void onBlockBreak(BlockEvent.BreakEvent event) {
			Player player = event.getPlayer();
			if (player != null && !player.m_9236_().f_46443_) {
				BlockState state = event.getState();
				int badnessAmount = 0;

				// Breaking Blocks.f_50717_ or Blocks.f_50718_ adds 5, and Blocks.f_50578_ adds 3;
				// anything else leaves the amount at 0 and skips the capability lookup.
				if (state.m_60713_(Blocks.f_50717_) || state.m_60713_(Blocks.f_50718_)) {
					badnessAmount = 5;
				} else if (state.m_60713_(Blocks.f_50578_)) {
					badnessAmount = 3;
				}

				if (badnessAmount > 0) {
					final int finalBadnessAmount = badnessAmount;
					Main.getGlobalBadnessCapability(player.m_9236_()).ifPresent(cap -> {
						cap.addBadness(finalBadnessAmount, player, player.m_9236_());
					});
				}
			}
		}

		@SubscribeEvent
		public static void onLevelTick(TickEvent.LevelTickEvent event) {
			// Acts once per tick, in the END phase, and only for the server level keyed by
			// Level.f_46428_, where the capability lives.
			if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel serverLevel
					&& serverLevel.m_46472_() == Level.f_46428_ && !event.level.f_46443_) {
				serverLevel.getCapability(LEVEL_BADNESS_CAPABILITY).ifPresent(cap -> {
					if (cap.isPermanentNightActive()) {
						// --- Combined Night Time Force and Monster Spawning from Player ---
						// Keep time at night
						if (serverLevel.m_46469_().m_46207_(GameRules.f_46140_)) {
							// Works on time within the day: a value of 30000 gives 6000, outside
							// 13000..18000, so it is set back to 13000, while 40000 gives 16000
							// and is left alone.
							long dayTime = serverLevel.m_46468_() % 24000L;
							if (dayTime < 13000 || dayTime > 18000) {
								serverLevel.m_8615_(13000L);
							}
						}

						// Attempt to spawn monsters near players
						RandomSource random = serverLevel.m_213780_();
						// m_188503_(100) is below 10 for 10 of its 100 values, giving at most one
						// spawn attempt per tick.
						if (random.m_188503_(100) < 10) { // 10% chance per tick
							List<ServerPlayer> players = serverLevel.m_6907_();
							if (!players.isEmpty()) {
								// One player in this level is picked at random, so with several
								// players each is about equally likely to be the spawn centre.
								ServerPlayer targetPlayer = players.get(random.m_188503_(players.size()));
								BlockPos playerPos = targetPlayer.m_20183_();
								// nextInt-style offsets: m_188503_(32) - 16 spans -16 to 15 and
								// m_188503_(8) - 4 spans -4 to 3, so a player at x=100 gets spawn
								// x from 84 to 115.
								BlockPos spawnPos = playerPos.m_7918_(
										random.m_188503_(32) - 16, // Random X offset: +/- 16 blocks
										random.m_188503_(8) - 4,   // Random Y offset: +/- 4 blocks vertically
										random.m_188503_(32) - 16); // Random Z offset: +/- 16 blocks

								// Check spawn conditions
								if (SpawnPlacements.m_217074_(EntityType.f_20502_, serverLevel, MobSpawnType.EVENT,
										spawnPos, random)
										&& serverLevel.m_45772_(EntityType.f_20502_.m_20585_(
												spawnPos.m_123341_() + 0.5,
												spawnPos.m_123342_(),
												spawnPos.m_123343_() + 0.5))
										&& serverLevel.m_8055_(spawnPos.m_7495_()).m_60804_(serverLevel,
												spawnPos.m_7495_())) {

									// Spawning Logic (includes Horses)
									int roll = random.m_188503_(10); // 0-9
									// roll 0 gives a mounted zombie pair and roll 1 a mounted
									// skeleton pair, each 1 in 10; the other 8 values go to the
									// single-mob branch.
									if (roll == 0) { // 10% chance: Zombie on Zombie Horse
										ZombieHorse horse = EntityType.f_20502_.m_20615_(serverLevel);
										Zombie rider = EntityType.f_20501_.m_20615_(serverLevel);
										if (horse != null && rider != null) {
											// The horse is positioned, finalized and added first,
											// then the rider copies its yaw, mounts it with
											// m_20329_ and is added, so both arrive in the level
											// already paired.
											horse.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(),
													spawnPos.m_123343_() + 0.5, random.m_188501_() * 360.0F, 0.0F);
											horse.m_6518_(serverLevel, serverLevel.m_6436_(spawnPos),
													MobSpawnType.EVENT, null, null);
											serverLevel.m_7967_(horse);
											rider.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(),
													spawnPos.m_123343_() + 0.5, horse.m_146908_(), 0.0F);
											rider.m_6518_(serverLevel, serverLevel.m_6436_(spawnPos),
													MobSpawnType.EVENT, null, null);
											rider.m_20329_(horse);
											serverLevel.m_7967_(rider);
											System.out.println("[DEBUG] Spawned Zombie on Zombie Horse near "
													+ targetPlayer.m_7755_().getString());
										}
									} else if (roll == 1) { // 10% chance: Skeleton on Skeleton Horse
										SkeletonHorse horse = EntityType.f_20525_.m_20615_(serverLevel);
										Skeleton rider = EntityType.f_20524_.m_20615_(serverLevel);
										if (horse != null && rider != null) {
											horse.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(),
													spawnPos.m_123343_() + 0.5, random.m_188501_() * 360.0F, 0.0F);
											horse.m_6518_(serverLevel, serverLevel.m_6436_(spawnPos),
													MobSpawnType.EVENT, null, null);
											serverLevel.m_7967_(horse);
											rider.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(),
													spawnPos.m_123343_() + 0.5, horse.m_146908_(), 0.0F);
											rider.m_6518_(serverLevel, serverLevel.m_6436_(spawnPos),
													MobSpawnType.EVENT, null, null);
											rider.m_20329_(horse);
											serverLevel.m_7967_(rider);
											System.out.println("[DEBUG] Spawned Skeleton on Skeleton Horse near "
													+ targetPlayer.m_7755_().getString());
										}
									} else { // 80% chance: Single Zombie/Skeleton
										// Rolls 2 to 5 give a Skeleton and rolls 6 to 9 a Zombie,
										// each 4 in 10 of all rolls.
										EntityType<?> typeToSpawn = (roll < 6) ? EntityType.f_20524_
												: EntityType.f_20501_;
										var mob = typeToSpawn.m_20615_(serverLevel);
										if (mob != null) {
											mob.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(),
													spawnPos.m_123343_() + 0.5, random.m_188501_() * 360.0F, 0.0F);
											// m_20615_ on a wildcard type returns a plain entity,
											// so the Mob check is needed before calling m_6518_.
											if (mob instanceof Mob mobEntity) {
												mobEntity.m_6518_(serverLevel, serverLevel.m_6436_(spawnPos),
														MobSpawnType.EVENT, null, null);
											}
											serverLevel.m_7967_(mob);
										}
									}
								}
							}
						}
						// --- End Spawning Logic ---
					}
				});
			}
		}

		// Damage Calculation Logic
		@SubscribeEvent
		public static void onLivingHurt(LivingHurtEvent event) {
			Entity entity = event.getEntity();
			// Only hurt players are considered, and only on a level whose f_46443_ flag is clear,
			// where the capability can be reached.
			if (entity instanceof Player player && !entity.m_9236_().f_46443_) {
				DamageSource source = event.getSource();
				Entity attacker = source.m_7639_();

				// Monster attackers during permanent night have their damage quadrupled, for
				// example 3 becomes 12; other attackers and other times are untouched.
				if (attacker instanceof Monster) {
					Main.getGlobalBadnessCapability(player.m_9236_()).ifPresent(cap -> {
						if (cap.isPermanentNightActive()) {
							event.setAmount(event.getAmount() * 4.0F);
						}
					});
				}
			}
		}

		// --- Mob Behavior ---
		@SubscribeEvent
		public static void setupMobOnSpawn(EntityJoinLevelEvent event) {
			// Joins on levels with the f_46443_ flag set are skipped, so the goal and attribute
			// changes are made only on the other side.
			if (event.getLevel().f_46443_)
				return;

			Entity entity = event.getEntity();

			if (entity instanceof PathfinderMob mob) {
				// The registry id string serves only for the log lines below.
				final String mobTypeString = EntityType.m_20613_(mob.m_6095_()).toString();

				Main.getGlobalBadnessCapability(mob.m_9236_()).ifPresent(cap -> {
					// Compares the number itself rather than the permanent-night flag, so this
					// depends on the score sitting at the maximum.
					if (cap.getBadness() >= MAX_BADNESS) {
						double searchRadius = 64.0D;
						// The mob's bounding box is grown by 64 blocks on every side; only players
						// for whom m_7500_ and m_5833_ are both false count.
						AABB searchBox = mob.m_20191_().m_82400_(searchRadius);
						// Only players that are neither creative nor spectating count
						boolean playerNearby = !mob.m_9236_().m_6443_(Player.class, searchBox,
								p -> !p.m_7500_() && !p.m_5833_()).isEmpty();

						// Checked once, when the mob joins; a mob that joins with no qualifying
						// player nearby is never upgraded later.
						if (playerNearby) {
							System.out.println(
									"[DEBUG] Global badness max and player nearby " + mobTypeString + ". Applying effects...");

							equipRandomGoodArmor(mob, mob.m_9236_().m_213780_());

							// --- Enable Swimming ---
							mob.m_21573_().m_7008_(true);
							System.out.println("[DEBUG] Enabled swimming for " + mobTypeString);

							// --- Increase Pathfinding Range ---
							try {
								// Use Attributes.f_22277_ for FOLLOW_RANGE
								AttributeInstance followRangeAttribute = mob
										.m_21051_(Attributes.f_22277_);
								if (followRangeAttribute != null) {
									// Removing any modifier with this UUID first keeps re-applying
									// from hitting an existing modifier with the same id, so the
									// range never stacks.
									followRangeAttribute.m_22120_(FOLLOW_RANGE_MODIFIER_UUID);
									// ADDITION adds 10000 to the follow-range value, so a mob with
									// 16 ends up with 10016.
									AttributeModifier followRangeModifier = new AttributeModifier(FOLLOW_RANGE_MODIFIER_UUID, "GodMod Max Badness Follow Range", 10000.0D,
											AttributeModifier.Operation.ADDITION);
									followRangeAttribute.m_22125_(followRangeModifier);
									System.out.println("[DEBUG] Applied follow range modifier (10k) to " + mobTypeString);
								} else {
									System.err.println("[ERROR] Could not get follow range attribute for " + mobTypeString);
								}

								// --- Increase Movement Speed (+50%) ---
								// Use Attributes.f_22279_ for MOVEMENT_SPEED
								AttributeInstance speedAttribute = mob
										.m_21051_(Attributes.f_22279_);
								if (speedAttribute != null) {
									speedAttribute.m_22120_(MOVEMENT_SPEED_MODIFIER_UUID);
									// MULTIPLY_BASE adds half the base value, so a base speed of
									// 0.25 becomes 0.375; the UUID removal above again prevents
									// stacking.
									AttributeModifier speedModifier = new AttributeModifier(
											MOVEMENT_SPEED_MODIFIER_UUID,
											"GodMod Max Badness Speed Boost",
											0.50D, // 50% increase
											AttributeModifier.Operation.MULTIPLY_BASE);
									speedAttribute.m_22125_(speedModifier);
									System.out.println("[DEBUG] Applied speed modifier (+50%) to " + mobTypeString);
								} else {
									System.err.println(
											"[ERROR] Could not get movement speed attribute for " + mobTypeString);
								}
							} catch (Exception e) {
								System.err.println("[ERROR] Failed to apply attribute modifiers to " + mobTypeString
										+ ": " + e.getMessage());
								e.printStackTrace();
							}
							// ---------------------------------------------

							// --- Add Goals ---
							try {
								// Replace all target goals with a player target goal
								// Use f_21346_ for targetSelector
								Set<WrappedGoal> targetGoalsToRemove = new HashSet<>(mob.f_21346_.m_148105_());
								if (!targetGoalsToRemove.isEmpty()) {
									targetGoalsToRemove.forEach(wg -> mob.f_21346_.m_25363_(wg.m_26015_()));
									System.out.println("[DEBUG] Cleared " + targetGoalsToRemove.size() + " existing target goals for " + mobTypeString);
								}
								// After the clear, this is the mob's only target goal, so every
								// upgraded mob, monster or not, targets players alone.
								mob.f_21346_.m_25352_(1,
										new NearestAttackableTargetGoal<>(mob, Player.class, 0, false, false, null));
								System.out.println("[DEBUG] Added Enhanced Player target goal to " + mobTypeString + " on spawn.");

								// Add Melee attack goal ONLY if it's a Monster and NOT a Skeleton or Creeper
								// Use f_21345_ for goalSelector
								if (mob instanceof Monster && !(mob instanceof Skeleton) && !(mob instanceof Creeper)) {
									// Use MeleeAttackGoal constructor with followingTargetEvenIfNotSeen
									mob.f_21345_.m_25352_(2, new MeleeAttackGoal(mob, 1.0D, true));
									System.out.println("[DEBUG] Added Melee attack goal to " + mobTypeString);
								} else {
									System.out.println("[DEBUG] Skipped Melee attack goal for non-Monster or Skeleton/Creeper: " + mobTypeString);
								}

								// Added for every upgraded PathfinderMob at priority 3, including
								// Skeletons and Creepers, before their specific changes below.
								mob.f_21345_.m_25352_(3, new BreakBlocksGoal(mob));
								System.out.println("[DEBUG] Added Break Blocks goal to " + mobTypeString);

								// Leap goal at priority 4
								mob.f_21345_.m_25352_(4, new LeapAtTargetGoal(mob, 0.4F));
								System.out.println("[DEBUG] Added Leap goal to " + mobTypeString);

								// --- Special Goal Replacements --- 
								if (mob instanceof Skeleton skeletonMob) {
									System.out.println("[DEBUG] Applying Skeleton specific goal changes...");
									// Find and remove existing RangedBowAttackGoal(s) - Use f_21345_
									Set<WrappedGoal> goalsToRemove = skeletonMob.f_21345_.m_148105_().stream()
											.filter(wg -> wg.m_26015_() instanceof RangedBowAttackGoal)
											.collect(Collectors.toSet());
									if (!goalsToRemove.isEmpty()) {
										goalsToRemove.forEach(wg -> skeletonMob.f_21345_.m_25363_(wg.m_26015_()));
										System.out.println("[DEBUG] Removed " + goalsToRemove.size() + " existing RangedBowAttackGoal(s) from Skeleton.");
									} else {
										System.out.println("[DEBUG] No existing RangedBowAttackGoal found to remove from Skeleton.");
									}

									// Add a faster RangedBowAttackGoal
									// (speed modifier, attack interval, attack radius)
									skeletonMob.f_21345_.m_25352_(3, new RangedBowAttackGoal<>(skeletonMob, 1.0D, 2, 15.0F));
									System.out.println("[DEBUG] Added FAST RangedBowAttackGoal to Skeleton.");

								} else if (mob instanceof Creeper creeperMob) {
									System.out.println("[DEBUG] Applying Creeper specific goal changes...");
									// Find and remove existing SwellGoal(s) - Use f_21345_
									Set<WrappedGoal> goalsToRemove = creeperMob.f_21345_.m_148105_().stream()
											.filter(wg -> wg.m_26015_() instanceof SwellGoal)
											.collect(Collectors.toSet());
									if (!goalsToRemove.isEmpty()) {
										goalsToRemove.forEach(wg -> creeperMob.f_21345_.m_25363_(wg.m_26015_()));
										System.out.println("[DEBUG] Removed " + goalsToRemove.size() + " existing SwellGoal(s) from Creeper.");
									} else {
										System.out.println("[DEBUG] No existing SwellGoal found to remove from Creeper.");
									}

									// Add the PersistentSwellGoal
									creeperMob.f_21345_.m_25352_(2, new PersistentSwellGoal(creeperMob));
									System.out.println("[DEBUG] Added PersistentSwellGoal to Creeper.");
								}

							} catch (Exception e) {
								System.err.println("[ERROR] Failed to add goals to " + mobTypeString + ": " + e.getMessage());
								e.printStackTrace();
							}
						}
					}
				});
			}
		}

		// --- Helper method for equipping armor ---
		private static void equipRandomGoodArmor(Mob mob, RandomSource random) {
			final String mobTypeString = EntityType.m_20613_(mob.m_6095_()).toString();

			// Each of the four slots is rolled on its own, so a mob can end up with any mix from
			// none to all four pieces.
			tryEquipSlot(mob, EquipmentSlot.HEAD, random, mobTypeString);
			tryEquipSlot(mob, EquipmentSlot.CHEST, random, mobTypeString);
			tryEquipSlot(mob, EquipmentSlot.LEGS, random, mobTypeString);
			tryEquipSlot(mob, EquipmentSlot.FEET, random, mobTypeString);
		}

		private static void tryEquipSlot(Mob mob, EquipmentSlot slot, RandomSource random, String mobTypeString) {
			// Filled slots are never replaced; an empty one is filled only when the first roll is
			// below 0.75.
			if (mob.m_6844_(slot).m_41619_() && random.m_188501_() < 0.75f) { // Only if slot is empty, 75% chance
				ItemStack armorPiece = ItemStack.f_41583_;
				// Per empty slot this gives 0.75 × 0.3 = 0.225 for the first item of each pair,
				// 0.75 × 0.7 = 0.525 for the second, and 0.25 for nothing.
				boolean isDiamond = random.m_188501_() < 0.3f; // 30% chance for diamond

				switch (slot) {
					case HEAD -> armorPiece = new ItemStack(isDiamond ? Items.f_42472_ : Items.f_42468_);
					case CHEST -> armorPiece = new ItemStack(isDiamond ? Items.f_42473_ : Items.f_42469_);
					case LEGS -> armorPiece = new ItemStack(isDiamond ? Items.f_42474_ : Items.f_42470_);
					case FEET -> armorPiece = new ItemStack(isDiamond ? Items.f_42475_ : Items.f_42471_);
					default -> {
						return;
					} // Should not happen
				}

				// The default branch returns, so this check only meets stacks built from the four
				// pairs above.
				if (!armorPiece.m_41619_()) {
					mob.m_8061_(slot, armorPiece);
				}
			}
		}

		// --- Explosion Targeting and Block Protection ---
		@SubscribeEvent
		public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
			// The explosion lists are changed only when m_5776_ is false.
			if (event.getLevel().m_5776_())
				return;

			Level level = event.getLevel();

			// Check if the explosion source is a Creeper first
			if (event.getExplosion().getExploder() instanceof Creeper) {
				// Only creeper explosions during permanent night are changed; all other explosions
				// run unmodified.
				Main.getGlobalBadnessCapability(level).ifPresent(cap -> {
					if (cap.isPermanentNightActive()) { // Only apply changes at max badness
						System.out.println("[DEBUG] Max badness Creeper explosion detonating. Filtering targets.");

						// --- Player-Only Damage Logic ---
						List<Entity> affectedEntities = event.getAffectedEntities();
						// The event's own lists are changed in place, since those are what the
						// explosion goes on to apply: the entity list is cut down to Player
						// instances and the block list is emptied, so these blasts hurt players
						// only and break no blocks.
						List<Entity> playersOnly = affectedEntities.stream()
								.filter(e -> e instanceof Player)
								.collect(Collectors.toList());
						affectedEntities.clear();
						affectedEntities.addAll(playersOnly);
						System.out.println(
								"[DEBUG] Filtered explosion targets to " + playersOnly.size() + " player(s).");

						// --- Block Destruction Override ---
						event.getAffectedBlocks().clear();
						System.out.println("[DEBUG] Cleared affected blocks for player-only damage.");
					}
				});
			}
			// --- End Creeper Explosion Logic ---
		}

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
			System.out.println("GodMod Server Starting.");
		}

		@SubscribeEvent
		public static void onLevelLoad(LevelEvent.Load event) {
			LevelAccessor level = event.getLevel();
			// Only the server level keyed by Level.f_46428_ triggers a sync, since that is where
			// the saved score is loaded.
			if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
				if (serverLevel.m_46472_() == Level.f_46428_) {
					System.out.println("[DEBUG] Overworld loaded. Syncing global badness from loaded capability.");
					MinecraftServer server = serverLevel.m_7654_();
					if (server != null) {
						// Ensure sync runs on the main server thread
						server.execute(() -> {
							// Queued on the server with execute, so the broadcast runs from the
							// server's task queue instead of during the load event itself.
							Main.syncBadness();
						});
					}
				}
			}
		}
	} // End ForgeEvents

	@OnlyIn(Dist.CLIENT)
	@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
	public static class ClientEvents {
		@SubscribeEvent
		public static void renderHud(RenderGuiOverlayEvent.Post event) {
			// Draws once per frame, straight after the experience bar overlay, so the text shows
			// only when that overlay is rendered.
			if (event.getOverlay().id().equals(VanillaGuiOverlay.EXPERIENCE_BAR.id())) {
				Minecraft mc = Minecraft.m_91087_();
				Player player = mc.f_91074_;
				GuiGraphics guiGraphics = event.getGuiGraphics();

				if (player != null) {
					player.getCapability(CLIENT_PLAYER_BADNESS_CAPABILITY).ifPresent(cap -> {
						int badness = cap.getBadness();
						String text = "World's Sin: " + badness + "%";
						// Fixed screen coordinates, not scaled to the window size.
						int x = 10;
						int y = 10;
						int color = 0xFFFFFF; // Default white

						// Tiers are checked from high to low, so the first match wins; for example
						// 60 fails the 100 and 75 tests and takes the WARN_50 colour, and anything
						// below 25 stays white.
						if (badness >= MAX_BADNESS) {
							color = 0xFF0000; // 100% - Bright Red
						} else if (badness >= WARN_75) {
							color = 0xFF5555; // 75% - Brighter Red
						} else if (badness >= WARN_50) {
							color = 0xFFAA00; // 50% - Orange
						} else if (badness >= WARN_25) {
							color = 0xFFFF55; // 25% - Yellow
						}

						// guiGraphics.m_280056_ (drawString) with shadow
						guiGraphics.m_280056_(mc.f_91062_, text, x, y, color, true);
					});
				}
			}
		}

		@SubscribeEvent
		public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
			Minecraft mc = Minecraft.m_91087_();
			Player player = mc.f_91074_;
			Camera camera = event.getCamera();

			// Skipped when there is no local player or the camera's m_90593_ check fails.
			if (player != null && camera.m_90593_()) { // Check if camera is initialized
				player.getCapability(CLIENT_PLAYER_BADNESS_CAPABILITY).ifPresent(cap -> {
					int badness = cap.getBadness();
					// 1.0 means no change; lower factors darken, for example at 80 the factor is
					// 0.6, so a red channel of 0.5 becomes 0.3.
					float darknessFactor = 1.0F;

					// Make fog darker as badness increases
					if (badness >= MAX_BADNESS) {
						darknessFactor = 0.4F;
					} else if (badness >= WARN_75) {
						darknessFactor = 0.6F;
					} else if (badness >= WARN_50) {
						darknessFactor = 0.8F;
					} else if (badness >= WARN_25) {
						darknessFactor = 0.9F;
					}

					// Below 25 the channels are left untouched rather than multiplied by 1.
					if (darknessFactor < 1.0F) {
						event.setRed(event.getRed() * darknessFactor);
						event.setGreen(event.getGreen() * darknessFactor);
						event.setBlue(event.getBlue() * darknessFactor);
					}
				});
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientModBusEvents {
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// Only logs; the client capability and handlers need no setup here.
			System.out.println("GodMod Client Mod Bus Setup Complete.");
		}
	}

}
