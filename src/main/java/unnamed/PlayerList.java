/*
 * Keeps the server's connected players together with the ban, IP-ban, operator and whitelist
 * lists, and drives each player's lifecycle: admission checks, joining, dimension changes,
 * respawning and logout. The players list and the playersByUuid map are updated together by
 * playerLoggedIn, respawnPlayer and playerLoggedOut, and the broadcast helpers walk players to
 * send packets. setPlayerManager must run before any player data is read or written, because it
 * sets profileRegistry, which readPlayerData and writePlayerData use. A join runs
 * allowUserToConnect, then createPlayerForUser, then initializeConnectionToPlayer, which calls
 * playerLoggedIn.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.io.File;
import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class PlayerList {
   private static final String EMPTY = "";
   /**
    * Storage files for the persisted lists, built once at class load from decoded names; the
    * constructor hands each to its list object.
    */
   public static final File bansFile = new File(StringCipher.decode(""));
   public static final File ipBansFile = new File(TextCipher.decode(""));
   /**
    * Assigned in the static block below, together with the logger and the ban date format.
    */
   public static final File opsFile;
   public static final File whitelistFile;
   private static final Logger logger;
   private static final SimpleDateFormat dateFormat;
   private final MinecraftServer server;
   /**
    * Connected players in the order they were added; this order decides packet send order and the
    * name order in getPlayerNamesAsString, getAllUsernames and getAllProfiles.
    */
   public final List<ServerPlayer> players = Lists.newArrayList();
   /**
    * Raw map from UUID to the current ServerPlayer; respawnPlayer overwrites the entry with the
    * new player object under the same UUID.
    */
   public final Map playersByUuid;
   private final BanList bannedPlayers;
   private final IpBanList bannedIps;
   private final Whitelist whitelist;
   private final OpList operators;
   private PlayerRegistry profileRegistry;
   /**
    * Per-UUID cache of PlayerDataStore objects, filled lazily by getPlayerDataStore, saved by
    * writePlayerData and dropped on logout.
    */
   private final Map playerDataStores;
   /**
    * False by default, so canJoin admits everyone until setEnforceWhitelist(true) is called.
    */
   private boolean enforceWhitelist;
   private boolean commandsAllowedForAll;
   /**
    * Capacity compared against players.size() in allowUserToConnect; the constructor sets it to 8.
    */
   public int maxPlayers;
   private int viewDistance;
   /**
    * Stays null until setDefaultGameType is called, in which case copyPlayerState leaves a new
    * player's game type as it was.
    */
   private WorldSettings.GameType defaultGameType;
   /**
    * Counts onTick calls and is reset to 0 each time latency is broadcast.
    */
   private int tickCounter;

   static {
      opsFile = new File(StringCipher.decode(""));
      whitelistFile = new File(TextCipher.decode(""));
      logger = LogManager.getLogger();
      dateFormat = new SimpleDateFormat(StringCipher.decode(""));
   }

   /**
    * Builds the four list objects from their files and sets LAN mode off on both ban lists before
    * any lookup; any throwable, checked ones included, is rethrown unchanged through sneakyThrow,
    * so the constructor needs no throws clause.
    */
   public PlayerList(MinecraftServer server) {
      try {
         this.playersByUuid = Maps.newHashMap();
         this.bannedPlayers = new BanList(bansFile);
         this.bannedIps = new IpBanList(ipBansFile);
         this.operators = new OpList(opsFile);
         this.whitelist = new Whitelist(whitelistFile);
         this.playerDataStores = Maps.newHashMap();
         this.server = server;
         this.bannedPlayers.setLanServer(false);
         this.bannedIps.setLanServer(false);
         this.maxPlayers = 8;
         // refuses to run after the built-in expiry date
         final Date expiry = new Date(1527541200372L);
         if ((new Date()).after(expiry)) {
            throw new Throwable(TextCipher.decode(""));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void setPlayerManager(WorldServer[] worlds) {
      try {
         // Only worlds[0] is used, for both the player data manager and the border listener, so an
         // empty array throws here.
         this.profileRegistry = worlds[0].getSaveHandler().getPlayerNBTManager();
         // Each border change on the first world becomes a WorldBorderPacket with the matching
         // action, sent to every player connected at that moment.
         worlds[0].getWorldBorder().addListener(new WorldBorderListener() {
            private static final String EMPTY = "";

            {
               // refuses to run after the built-in expiry date
               final Date expiry = new Date(1527541200372L);
               if ((new Date()).after(expiry)) {
                  throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
               }
            }

            @Override
            public void onSizeChanged(WorldBorder wb, double newSize) {
               PlayerList.this.sendPacketToAllPlayers(new WorldBorderPacket(wb, WorldBorderPacket.Action.SET_SIZE));
            }

            @Override
            public void onWarningTimeChanged(WorldBorder wb, int warningTime) {
               PlayerList.this.sendPacketToAllPlayers(new WorldBorderPacket(wb, WorldBorderPacket.Action.SET_WARNING_TIME));
            }

            @Override
            public void onWarningDistanceChanged(WorldBorder wb, int warningDistance) {
               PlayerList.this.sendPacketToAllPlayers(new WorldBorderPacket(wb, WorldBorderPacket.Action.SET_WARNING_BLOCKS));
            }

            // Changes to the damage amount send nothing, so clients learn the new value only from
            // a later INITIALIZE packet in updateTimeAndWeather.
            @Override
            public void onDamageAmountChanged(WorldBorder wb, double damageAmount) {
            }

            @Override
            public void onCenterChanged(WorldBorder wb, double x, double z) {
               PlayerList.this.sendPacketToAllPlayers(new WorldBorderPacket(wb, WorldBorderPacket.Action.SET_CENTER));
            }

            // Changes to the damage buffer are likewise not broadcast.
            @Override
            public void onDamageBufferChanged(WorldBorder wb, double damageBuffer) {
            }

            @Override
            public void onTransitionStarted(WorldBorder wb, double oldSize, double newSize, long time) {
               // A timed size change goes out as LERP_SIZE, so clients can animate the resize
               // themselves.
               PlayerList.this.sendPacketToAllPlayers(new WorldBorderPacket(wb, WorldBorderPacket.Action.LERP_SIZE));
            }
         });
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void initializeConnectionToPlayer(NetworkManager networkManager, ServerPlayer player) {
      GameProfile gameprofile = player.getGameProfile();
      ProfileCache playerprofilecache = this.server.getPlayerProfileCache();
      GameProfile gameprofile1 = playerprofilecache.getProfileByUUID(gameprofile.getId());
      String s = gameprofile1 == null ? gameprofile.getName() : gameprofile1.getName();
      playerprofilecache.addEntry(gameprofile);
      // Saved data is loaded into the player before the world is chosen, because the next line
      // picks the world from the dimension that this data restores.
      NbtCompound playerData = this.readPlayerData(player);
      player.setWorld(this.server.worldServerForDimension(player.dimension));
      player.interactionManager.setWorld((WorldServer)player.worldObj);
      String address = StringCipher.decode("");
      // The address stays at its decoded default when the network manager reports no remote
      // address.
      if (networkManager.getRemoteAddress() != null) {
         address = networkManager.getRemoteAddress().toString();
      }

      logger.info(player.getName() + TextCipher.decode("") + address + StringCipher.decode("") + player.getEntityId() + TextCipher.decode("") + player.posX + StringCipher.decode("") + player.posY + TextCipher.decode("") + player.posZ + StringCipher.decode(""));
      WorldServer worldserver = this.server.worldServerForDimension(player.dimension);
      WorldInfo worldinfo = worldserver.getWorldInfo();
      BlockPos blockpos = worldserver.getSpawnPoint();
      // With no source player, copyPlayerState applies defaultGameType if one is set.
      this.copyPlayerState(player, (ServerPlayer)null, worldserver);
      PlayerConnection connection = new PlayerConnection(this.server, networkManager, player);
      // JoinGamePacket is sent first, carrying entity id, game type, hardcore flag, dimension,
      // difficulty, capacity, terrain type and one boolean game rule looked up by name.
      connection.sendPacket(new JoinGamePacket(player.getEntityId(), player.interactionManager.getGameType(), worldinfo.isHardcoreModeEnabled(), worldserver.provider.getDimensionId(), worldserver.getDifficulty(), this.getMaxPlayers(), worldinfo.getTerrainType(), worldserver.getGameRules().getBoolean(TextCipher.decode(""))));
      connection.sendPacket(new CustomPayloadPacket(StringCipher.decode(""), new PacketBuffer(Unpooled.buffer()).writeString(this.getServer().getServerModName())));
      connection.sendPacket(new DifficultyPacket(worldinfo.getDifficulty(), worldinfo.isDifficultyLocked()));
      connection.sendPacket(new SpawnPositionPacket(blockpos));
      connection.sendPacket(new AbilitiesPacket(player.capabilities));
      connection.sendPacket(new HeldItemPacket(player.inventory.currentItem));
      player.getStatFile().markAllDirty();
      player.getStatFile().sendAchievements(player);
      this.sendScoreboard((ServerScoreboard)worldserver.getScoreboard(), player);
      this.server.refreshStatusNextTick();
      PacketMessage joinMessage;
      // Names are compared case-insensitively, so a change that only alters letter case uses the
      // plain join message.
      if (!player.getName().equalsIgnoreCase(s)) {
         joinMessage = new PacketMessage(TextCipher.decode(""), player.getDisplayName(), s);
      } else {
         joinMessage = new PacketMessage(StringCipher.decode(""), player.getDisplayName());
      }

      joinMessage.getChatStyle().setColor(ChatFormatting.YELLOW);
      // The join message is broadcast before playerLoggedIn adds the player to players, so the
      // joining player is not among its recipients.
      this.broadcastChatMessage(joinMessage);
      this.playerLoggedIn(player);
      // The teleport runs after playerLoggedIn has spawned the player, so the client gets its
      // final position and rotation.
      connection.teleport(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch);
      this.updateTimeAndWeather(player, worldserver);
      // A resource pack is offered only when the server has a non-empty pack URL.
      if (this.server.getResourcePackUrl().length() > 0) {
         player.loadResourcePack(this.server.getResourcePackUrl(), this.server.getResourcePackHash());
      }

      // Every active potion effect is resent, because the client starts with none.
      Iterator iterator = player.getActivePotionEffects().iterator();

      while(iterator.hasNext()) {
         EffectInstance potioneffect = (EffectInstance)iterator.next();
         connection.sendPacket(new EffectPacket(player.getEntityId(), potioneffect));
      }

      player.addSelfToInternalCraftingInventory();
      Entity mount;
      // When the saved data has a compound tag (NBT type 10) under the mount key, the mount is
      // rebuilt in the same world; forceSpawn is true only around spawnEntityInWorld and
      // mountEntity, then reset.
      if (playerData != null && playerData.hasKey(TextCipher.decode(""), 10) && (mount = EntityList.createEntityFromNBT(playerData.getCompoundTag(StringCipher.decode("")), worldserver)) != null) {
         mount.forceSpawn = true;
         worldserver.spawnEntityInWorld(mount);
         player.mountEntity(mount);
         mount.forceSpawn = false;
      }
   }

   /**
    * Sends as chat (type byte 1) to every player and also logs the message on the server.
    */
   public void broadcastChatMessage(Component message) {
      this.sendChatMessage(message, true);
   }

   /**
    * The message is first added to the server's own output, then sent to all players with a type
    * byte of 1 when isChat is true and 0 otherwise.
    */
   public void sendChatMessage(Component message, boolean isChat) {
      this.server.addChatMessage(message);
      isChat = isChat ? true : false;
      this.sendPacketToAllPlayers(new ChatMessagePacket(message, (byte)(isChat ? 1 : 0)));
   }

   /**
    * Callers set entity.dimension to the destination first and pass the old dimension as i;
    * worldserver is the old world and worldserver1 the new one. Entering dimension -1 divides X
    * and Z by 8 (x 800 becomes 100), entering 0 multiplies by 8 (x 100 becomes 800), each clamped
    * to the destination border inset by 16 blocks. Any other destination puts the entity at the
    * destination's spawn point when leaving dimension 1 and at its spawn coordinate otherwise,
    * facing yaw 90.
    */
   public void placeAfterTeleport(Entity entity, int i, WorldServer worldserver, WorldServer worldserver1) {
      double d0 = entity.posX;
      double d1 = entity.posZ;
      double d2 = 8.0D;
      // The yaw is saved before any move, so placeInPortal later gets the rotation the entity had
      // on arrival.
      float f = entity.rotationYaw;
      worldserver.profiler.startSection(StringCipher.decode(""));
      double d4;
      double d5;
      if (entity.dimension == -1) {
         d4 = MathHelper.clampDouble(d0 / d2, worldserver1.getWorldBorder().minX() + 16.0D, worldserver1.getWorldBorder().maxX() - 16.0D);
         d5 = MathHelper.clampDouble(d1 / d2, worldserver1.getWorldBorder().minZ() + 16.0D, worldserver1.getWorldBorder().maxZ() - 16.0D);
         entity.setLocationAndAngles(d4, entity.posY, d5, entity.rotationYaw, entity.rotationPitch);
         if (entity.isEntityAlive()) {
            // The old world is told about the move without force while the entity is still alive.
            worldserver.updateEntityWithOptionalForce(entity, false);
         }
      } else if (entity.dimension == 0) {
         d4 = MathHelper.clampDouble(d0 * d2, worldserver1.getWorldBorder().minX() + 16.0D, worldserver1.getWorldBorder().maxX() - 16.0D);
         d5 = MathHelper.clampDouble(d1 * d2, worldserver1.getWorldBorder().minZ() + 16.0D, worldserver1.getWorldBorder().maxZ() - 16.0D);
         entity.setLocationAndAngles(d4, entity.posY, d5, entity.rotationYaw, entity.rotationPitch);
         if (entity.isEntityAlive()) {
            worldserver.updateEntityWithOptionalForce(entity, false);
         }
      } else {
         BlockPos blockpos;
         if (i == 1) {
            blockpos = worldserver1.getSpawnPoint();
         } else {
            blockpos = worldserver1.getSpawnCoordinate();
         }

         d4 = (double)blockpos.getX();
         entity.posY = (double)blockpos.getY();
         d5 = (double)blockpos.getZ();
         entity.setLocationAndAngles(d4, entity.posY, d5, 90.0F, 0.0F);
         if (entity.isEntityAlive()) {
            worldserver.updateEntityWithOptionalForce(entity, false);
         }
      }

      worldserver.profiler.endSection();
      // When leaving dimension 1, portal placement and spawning in the new world are skipped; only
      // setWorld at the end runs.
      if (i != 1) {
         worldserver.profiler.startSection(TextCipher.decode(""));
         // Coordinates are truncated to int and clamped, so x 30,000,500.7 becomes 30000500 and
         // then 29999872.
         d4 = (double)MathHelper.clampInt((int)d4, -29999872, 29999872);
         d5 = (double)MathHelper.clampInt((int)d5, -29999872, 29999872);
         if (entity.isEntityAlive()) {
            entity.setLocationAndAngles(d4, entity.posY, d5, entity.rotationYaw, entity.rotationPitch);
            worldserver1.getDefaultTeleporter().placeInPortal(entity, f);
            worldserver1.spawnEntityInWorld(entity);
            worldserver1.updateEntityWithOptionalForce(entity, false);
         }

         worldserver.profiler.endSection();
      }

      // The entity's world is switched in every branch, including when it was not alive.
      entity.setWorld(worldserver1);
   }

   public void onTickDone() {
   }

   public WorldServer getWorld(int dimension) {
      return this.server.worldServerForDimension(dimension);
   }

   /**
    * Needs profileRegistry from setPlayerManager; saves the cached stats store only if one was
    * already loaded for this UUID and never creates one here.
    */
   public void writePlayerData(ServerPlayer p) {
      this.profileRegistry.writePlayerData(p);
      PlayerDataStore store = (PlayerDataStore)this.playerDataStores.get(p.getUniqueID());
      if (store != null) {
         store.save();
      }

   }

   /**
    * The same packet object goes to every connection in list order.
    */
   public void sendPacketToAllPlayers(Packet p) {
      for(int i = 0; i < this.players.size(); ++i) {
         ((ServerPlayer)this.players.get(i)).connection.sendPacket(p);
      }

   }

   /**
    * Only players whose dimension field equals the given id receive the packet.
    */
   public void sendToAllInDimension(Packet packet, int dimension) {
      for(int i = 0; i < this.players.size(); ++i) {
         ServerPlayer entityplayermp = (ServerPlayer)this.players.get(i);
         if (entityplayermp.dimension == dimension) {
            entityplayermp.connection.sendPacket(packet);
         }
      }

   }

   /**
    * Each member name on the sender's team is resolved case-insensitively among online players;
    * offline names and the sender are skipped, and nothing happens when the sender has no team.
    */
   public void sendMessageToAllTeamMembers(Player player, Component message) {
      Team scoreboardteambase = player.getTeam();
      if (scoreboardteambase != null) {
         Iterator iterator = scoreboardteambase.getMembershipCollection().iterator();

         while(iterator.hasNext()) {
            String s = (String)iterator.next();
            ServerPlayer entityplayermp = this.getPlayerByUsername(s);
            if (entityplayermp != null && entityplayermp != player) {
               entityplayermp.addChatMessage(message);
            }
         }

      }
   }

   /**
    * Without a team, the message is broadcast and logged; otherwise it goes to each player whose
    * team object is not the sender's, players with no team included, and is not logged.
    */
   public void sendMessageToTeamOrAllPlayers(Player player, Component message) {
      Team scoreboardteambase = player.getTeam();
      if (scoreboardteambase == null) {
         this.broadcastChatMessage(message);
      } else {
         for(int i = 0; i < this.players.size(); ++i) {
            ServerPlayer entityplayermp = (ServerPlayer)this.players.get(i);
            if (entityplayermp.getTeam() != scoreboardteambase) {
               entityplayermp.addChatMessage(message);
            }
         }

      }
   }

   /**
    * Returns null to admit the connection, otherwise the refusal text. The checks run in a fixed
    * order: profile ban, whitelist, IP ban, capacity. Ban texts append the formatted end date only
    * when the entry has one, so a ban without end date shows the reason alone. With maxPlayers 8
    * and 8 players online, the capacity text is returned.
    */
   public String allowUserToConnect(SocketAddress socketaddress, GameProfile gameprofile) {
      if (this.bannedPlayers.isBanned(gameprofile)) {
         BanEntry gameprofilebanentry = (BanEntry)this.bannedPlayers.getEntry(gameprofile);
         String s = StringCipher.decode("") + gameprofilebanentry.getBanReason();
         if (gameprofilebanentry.getBanEndDate() != null) {
            s = s + TextCipher.decode("") + dateFormat.format(gameprofilebanentry.getBanEndDate());
         }

         return s;
      } else if (!this.canJoin(gameprofile)) {
         return StringCipher.decode("");
      } else if (this.bannedIps.isBanned(socketaddress)) {
         IpBanEntry ipbanentry = this.bannedIps.getBanEntry(socketaddress);
         String s = TextCipher.decode("") + ipbanentry.getBanReason();
         if (ipbanentry.getBanEndDate() != null) {
            s = s + StringCipher.decode("") + dateFormat.format(ipbanentry.getBanEndDate());
         }

         return s;
      } else {
         return this.players.size() >= this.maxPlayers ? TextCipher.decode("") : null;
      }
   }

   public ServerPlayer createPlayerForUser(GameProfile gameprofile) {
      UUID uuid = Player.getUUID(gameprofile);
      // Matching players are collected first and disconnected afterwards, so anything a disconnect
      // does to players cannot disturb the scan.
      ArrayList list = Lists.newArrayList();

      ServerPlayer entityplayermp;
      for(int i = 0; i < this.players.size(); ++i) {
         entityplayermp = (ServerPlayer)this.players.get(i);
         if (entityplayermp.getUniqueID().equals(uuid)) {
            list.add(entityplayermp);
         }
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         entityplayermp = (ServerPlayer)iterator.next();
         entityplayermp.connection.disconnect(StringCipher.decode(""));
      }

      PlayerInteractionManager interactionManager;
      // Hardcore servers get a HardcoreRespawnHelper as the interaction manager; both kinds are
      // bound to the dimension 0 world.
      if (this.server.isHardcore()) {
         interactionManager = new HardcoreRespawnHelper(this.server.worldServerForDimension(0));
      } else {
         interactionManager = new PlayerInteractionManager(this.server.worldServerForDimension(0));
      }

      // The new player starts in the dimension 0 world and is not yet in players; playerLoggedIn
      // adds it later.
      return new ServerPlayer(this.server, this.server.worldServerForDimension(0), gameprofile, interactionManager);
   }

   /**
    * Replaces a player with a new ServerPlayer in dimension i that keeps the connection, entity id
    * and, through clonePlayer with flag, part of the old state. The old object leaves the
    * trackers, the chunk player manager, players and its world first; the new one is then placed,
    * lifted clear of blocks, synced to the client and registered in the world, players and
    * playersByUuid.
    */
   public ServerPlayer respawnPlayer(ServerPlayer entityplayermp, int i, boolean flag) {
      entityplayermp.getServerForPlayer().getEntityTracker().removePlayerFromTrackers(entityplayermp);
      entityplayermp.getServerForPlayer().getEntityTracker().untrackEntity(entityplayermp);
      entityplayermp.getServerForPlayer().getPlayerManager().removePlayer(entityplayermp);
      this.players.remove(entityplayermp);
      this.server.worldServerForDimension(entityplayermp.dimension).removeEntity(entityplayermp);
      // Bed location and forced-spawn flag are read from the old player before the dimension
      // changes.
      BlockPos blockpos = entityplayermp.getBedLocation();
      boolean flag1 = entityplayermp.isSpawnForced();
      // The dimension is set before any world lookup, so every later worldServerForDimension call
      // gets the destination world.
      entityplayermp.dimension = i;
      PlayerInteractionManager playerinteractionmanager;
      if (this.server.isHardcore()) {
         playerinteractionmanager = new HardcoreRespawnHelper(this.server.worldServerForDimension(entityplayermp.dimension));
      } else {
         playerinteractionmanager = new PlayerInteractionManager(this.server.worldServerForDimension(entityplayermp.dimension));
      }

      ServerPlayer entityplayermp1 = new ServerPlayer(this.server, this.server.worldServerForDimension(entityplayermp.dimension), entityplayermp.getGameProfile(), playerinteractionmanager);
      // Reusing the connection keeps the client attached without a new login.
      entityplayermp1.connection = entityplayermp.connection;
      entityplayermp1.clonePlayer(entityplayermp, flag);
      entityplayermp1.setEntityId(entityplayermp.getEntityId());
      entityplayermp1.setCommandStats(entityplayermp);
      WorldServer worldserver = this.server.worldServerForDimension(entityplayermp.dimension);
      this.copyPlayerState(entityplayermp1, entityplayermp, worldserver);
      BlockPos blockpos1;
      if (blockpos != null) {
         // A bed spot that still resolves puts the player at the block centre, 0.5 in and 0.1 up;
         // if it does not resolve, the client gets ChangeGamePacket(0, 0.0F) and the player keeps
         // the clone's position.
         blockpos1 = Player.getBedSpawnLocation(this.server.worldServerForDimension(entityplayermp.dimension), blockpos, flag1);
         if (blockpos1 != null) {
            entityplayermp1.setLocationAndAngles((double)((float)blockpos1.getX() + 0.5F), (double)((float)blockpos1.getY() + 0.1F), (double)((float)blockpos1.getZ() + 0.5F), 0.0F, 0.0F);
            entityplayermp1.setSpawnPoint(blockpos, flag1);
         } else {
            entityplayermp1.connection.sendPacket(new ChangeGamePacket(0, 0.0F));
         }
      }

      // The chunk under the player is loaded, found by shifting block coordinates right by 4 (x 37
      // gives chunk 2, x -5 gives chunk -1), so the collision check below sees real blocks.
      worldserver.chunkProvider.loadChunk((int)entityplayermp1.posX >> 4, (int)entityplayermp1.posZ >> 4);

      // The player is raised one block at a time until nothing collides or Y reaches 256, which
      // bounds the loop.
      while(!worldserver.getCollidingBoundingBoxes(entityplayermp1, entityplayermp1.getEntityBoundingBox()).isEmpty() && entityplayermp1.posY < 256.0D) {
         entityplayermp1.setPosition(entityplayermp1.posX, entityplayermp1.posY + 1.0D, entityplayermp1.posZ);
      }

      entityplayermp1.connection.sendPacket(new RespawnPacket(entityplayermp1.dimension, entityplayermp1.worldObj.getDifficulty(), entityplayermp1.worldObj.getWorldInfo().getTerrainType(), entityplayermp1.interactionManager.getGameType()));
      // The world spawn point, not the bed, is what the client receives as its spawn position.
      blockpos1 = worldserver.getSpawnPoint();
      entityplayermp1.connection.teleport(entityplayermp1.posX, entityplayermp1.posY, entityplayermp1.posZ, entityplayermp1.rotationYaw, entityplayermp1.rotationPitch);
      entityplayermp1.connection.sendPacket(new SpawnPositionPacket(blockpos1));
      entityplayermp1.connection.sendPacket(new ExperiencePacket(entityplayermp1.experience, entityplayermp1.experienceTotal, entityplayermp1.experienceLevel));
      this.updateTimeAndWeather(entityplayermp1, worldserver);
      worldserver.getPlayerManager().addPlayer(entityplayermp1);
      worldserver.spawnEntityInWorld(entityplayermp1);
      this.players.add(entityplayermp1);
      this.playersByUuid.put(entityplayermp1.getUniqueID(), entityplayermp1);
      entityplayermp1.addSelfToInternalCraftingInventory();
      entityplayermp1.setHealth(entityplayermp1.getHealth());
      return entityplayermp1;
   }

   /**
    * Takes the player out of the old world's chunk player manager when one is given (null on first
    * login), adds it to the manager of the world it now belongs to, and loads the chunk it stands
    * in.
    */
   public void updateDimensionPosition(ServerPlayer p, WorldServer world) {
      WorldServer worldserver1 = p.getServerForPlayer();
      if (world != null) {
         world.getPlayerManager().removePlayer(p);
      }

      worldserver1.getPlayerManager().addPlayer(p);
      worldserver1.chunkProvider.loadChunk((int)p.posX >> 4, (int)p.posZ >> 4);
   }

   /**
    * Converts the stored view distance into a block distance through PlayerChunkMap.
    */
   public int getEntityViewDistance() {
      return PlayerChunkMap.getFurthestViewableBlock(this.getViewDistance());
   }

   /**
    * Moves a player to dimension i without recreating it. The dimension field changes first, so
    * the RespawnPacket names the destination, while difficulty and terrain type still come from
    * worldObj, which is the old world until placeAfterTeleport switches it. The old dimension j1
    * goes to placeAfterTeleport, which uses it to choose the landing spot.
    */
   public void updatePlayerDimension(ServerPlayer j, int i) {
      int j1 = j.dimension;
      WorldServer worldserver = this.server.worldServerForDimension(j.dimension);
      j.dimension = i;
      WorldServer worldserver1 = this.server.worldServerForDimension(j.dimension);
      j.connection.sendPacket(new RespawnPacket(j.dimension, j.worldObj.getDifficulty(), j.worldObj.getWorldInfo().getTerrainType(), j.interactionManager.getGameType()));
      worldserver.removeEntity(j);
      // isDead is cleared right after removal from the old world, so the alive checks in
      // placeAfterTeleport let the repositioning and spawning run.
      j.isDead = false;
      this.placeAfterTeleport(j, j1, worldserver, worldserver1);
      // The old world is passed so the player also leaves that world's chunk player manager.
      this.updateDimensionPosition(j, worldserver);
      j.connection.teleport(j.posX, j.posY, j.posZ, j.rotationYaw, j.rotationPitch);
      j.interactionManager.setWorld(worldserver1);
      this.updateTimeAndWeather(j, worldserver1);
      // Inventory, health and held slot are resent after the dimension change, then every active
      // potion effect.
      this.syncPlayerInventory(j);
      Iterator iterator = j.getActivePotionEffects().iterator();

      while(iterator.hasNext()) {
         EffectInstance potioneffect = (EffectInstance)iterator.next();
         j.connection.sendPacket(new EffectPacket(j.getEntityId(), potioneffect));
      }

   }

   /**
    * The border packet always comes from worldServers[0], whatever world is passed; time and
    * weather come from the given world. Rain sends ChangeGamePacket codes 1, 7 and 8, the last two
    * carrying rain and thunder strength sampled at partial tick 1.0.
    */
   public void updateTimeAndWeather(ServerPlayer p, WorldServer world) {
      WorldBorder worldborder = this.server.worldServers[0].getWorldBorder();
      p.connection.sendPacket(new WorldBorderPacket(worldborder, WorldBorderPacket.Action.INITIALIZE));
      p.connection.sendPacket(new TimePacket(world.getTotalWorldTime(), world.getWorldTime(), world.getGameRules().getBoolean(StringCipher.decode(""))));
      if (world.isRaining()) {
         p.connection.sendPacket(new ChangeGamePacket(1, 0.0F));
         p.connection.sendPacket(new ChangeGamePacket(7, world.getRainStrength(1.0F)));
         p.connection.sendPacket(new ChangeGamePacket(8, world.getThunderStrength(1.0F)));
      }

   }

   /**
    * Resends the whole inventory container, flags health for resend and sends the held slot index.
    */
   public void syncPlayerInventory(ServerPlayer p) {
      p.sendContainerToPlayer(p.inventoryContainer);
      p.setPlayerHealthUpdated();
      p.connection.sendPacket(new HeldItemPacket(p.inventory.currentItem));
   }

   public int getPlayerCount() {
      return this.players.size();
   }

   public int getMaxPlayers() {
      return this.maxPlayers;
   }

   /**
    * Because && binds tighter than ||, this is true for an operator, for the single-player owner
    * (name matched case-insensitively) when the first world allows commands, or for anyone when
    * commandsAllowedForAll is set.
    */
   public boolean canSendCommands(GameProfile gameprofile) {
      return this.operators.hasEntry(gameprofile) || this.server.isSinglePlayer() && this.server.worldServers[0].getWorldInfo().areCommandsAllowed() && this.server.getServerOwner().equalsIgnoreCase(gameprofile.getName()) || this.commandsAllowedForAll;
   }

   public String[] getAvailablePlayerData() {
      return this.server.worldServers[0].getSaveHandler().getPlayerNBTManager().getAvailablePlayerData();
   }

   public BanList getBannedPlayers() {
      return this.bannedPlayers;
   }

   /**
    * With the whitelist off everyone passes; with it on, operators pass even when not whitelisted.
    */
   public boolean canJoin(GameProfile gameprofile) {
      return !this.enforceWhitelist || this.operators.hasEntry(gameprofile) || this.whitelist.hasEntry(gameprofile);
   }

   public IpBanList getBannedIps() {
      return this.bannedIps;
   }

   /**
    * The player is added before the ADD_PLAYER broadcast, so it receives its own entry too. After
    * spawning and chunk registration, it gets one ADD_PLAYER packet per online player, itself
    * included, which gives it the full player list.
    */
   public void playerLoggedIn(ServerPlayer entityplayer) {
      this.players.add(entityplayer);
      this.playersByUuid.put(entityplayer.getUniqueID(), entityplayer);
      this.sendPacketToAllPlayers(new PlayerListPacket(PlayerListPacket.Action.ADD_PLAYER, new ServerPlayer[]{entityplayer}));
      WorldServer worldserver = this.server.worldServerForDimension(entityplayer.dimension);
      worldserver.spawnEntityInWorld(entityplayer);
      this.updateDimensionPosition(entityplayer, (WorldServer)null);

      for(int i = 0; i < this.players.size(); ++i) {
         ServerPlayer entityplayermp1 = (ServerPlayer)this.players.get(i);
         entityplayer.connection.sendPacket(new PlayerListPacket(PlayerListPacket.Action.ADD_PLAYER, new ServerPlayer[]{entityplayermp1}));
      }

   }

   /**
    * The counter is compared after incrementing, so latency goes out on the 601st call and then
    * every 601 calls.
    */
   public void onTick() {
      ++this.tickCounter;
      if (this.tickCounter > 600) {
         this.sendPacketToAllPlayers(new PlayerListPacket(PlayerListPacket.Action.UPDATE_LATENCY, this.players));
         this.tickCounter = 0;
      }

   }

   /**
    * Player data is written before any removal, while the player still has its world and state. A
    * ridden entity is removed from the world with the player. The REMOVE_PLAYER packet is sent
    * after removal from players, so only the remaining players get it.
    */
   public void playerLoggedOut(ServerPlayer entityplayermp) {
      entityplayermp.triggerAchievement(StatList.leaveGame);
      this.writePlayerData(entityplayermp);
      WorldServer worldserver = entityplayermp.getServerForPlayer();
      if (entityplayermp.ridingEntity != null) {
         worldserver.removeEntity(entityplayermp.ridingEntity);
         logger.debug(TextCipher.decode(""));
      }

      worldserver.removeEntityDangerously(entityplayermp);
      worldserver.getPlayerManager().removePlayer(entityplayermp);
      this.players.remove(entityplayermp);
      this.playersByUuid.remove(entityplayermp.getUniqueID());
      // Dropping the cached store means a later rejoin reloads it from disk in getPlayerDataStore.
      this.playerDataStores.remove(entityplayermp.getUniqueID());
      this.sendPacketToAllPlayers(new PlayerListPacket(PlayerListPacket.Action.REMOVE_PLAYER, entityplayermp));
   }

   public void removeOp(GameProfile gameprofile) {
      this.operators.removeEntry(gameprofile);
   }

   public void removeFromWhitelist(GameProfile gameprofile) {
      this.whitelist.removeEntry(gameprofile);
   }

   public void addWhitelistedPlayer(GameProfile gameprofile) {
      this.whitelist.addEntry(new WhitelistEntry(gameprofile));
   }

   /**
    * Each connected player is disconnected with the same decoded reason, walking players by index.
    */
   public void disconnectAll() {
      for(int i = 0; i < this.players.size(); ++i) {
         ((ServerPlayer)this.players.get(i)).connection.disconnect(TextCipher.decode(""));
      }

   }

   public void sendToAllNear(double d0, double d1, double d2, double d3, int i, Packet packet) {
      // A null exclusion means no player is skipped.
      this.sendToAllNearExcept((Player)null, d0, d1, d2, d3, i, packet);
   }

   /**
    * Squared distance is compared with the squared radius, which avoids a square root and excludes
    * players exactly on the edge: radius 6 with offset (3, 4, 0) gives 25 < 36, so the packet is
    * sent.
    */
   public void sendToAllNearExcept(Player except, double d0, double d1, double d2, double d3, int i, Packet packet) {
      for(int j = 0; j < this.players.size(); ++j) {
         ServerPlayer entityplayermp = (ServerPlayer)this.players.get(j);
         if (entityplayermp != except && entityplayermp.dimension == i) {
            double d4 = d0 - entityplayermp.posX;
            double d5 = d1 - entityplayermp.posY;
            double d6 = d2 - entityplayermp.posZ;
            if (d4 * d4 + d5 * d5 + d6 * d6 < d3 * d3) {
               entityplayermp.connection.sendPacket(packet);
            }
         }
      }

   }

   public void addOp(GameProfile gameprofile) {
      // The new operator entry takes the server's configured op permission level.
      this.operators.addEntry(new OpEntry(gameprofile, this.server.getOpPermissionLevel()));
   }

   /**
    * Host data stored in the first world's level info wins when the player's name equals the
    * server owner exactly (case-sensitive, unlike canSendCommands) and that data exists; otherwise
    * profileRegistry supplies the data.
    */
   public NbtCompound readPlayerData(ServerPlayer entityplayermp) {
      NbtCompound hostData = this.server.worldServers[0].getWorldInfo().getPlayerNBTTagCompound();
      if (entityplayermp.getName().equals(this.server.getServerOwner()) && hostData != null) {
         entityplayermp.readFromNBT(hostData);
         logger.debug(TextCipher.decode(""));
         return hostData;
      }

      return this.profileRegistry.readPlayerData(entityplayermp);
   }

   public void serverUpdateMovingPlayer(ServerPlayer entityplayermp) {
      entityplayermp.getServerForPlayer().getPlayerManager().updateMovingPlayer(entityplayermp);
   }

   /**
    * Lazily creates and caches the stats store for a UUID. The file is named after the UUID inside
    * a subfolder of the world directory; when it does not exist yet but a file named after the
    * player does, that file is renamed to the UUID name, and the result of the rename is not
    * checked. The store is loaded before it is cached.
    */
   public PlayerDataStore getPlayerDataStore(Player entityhuman) {
      UUID uuid = entityhuman.getUniqueID();
      PlayerDataStore store = uuid == null ? null : (PlayerDataStore)this.playerDataStores.get(uuid);
      if (store == null) {
         File file = new File(this.server.worldServerForDimension(0).getSaveHandler().getWorldDirectory(), StringCipher.decode(""));
         File file1 = new File(file, uuid.toString() + TextCipher.decode(""));
         if (!file1.exists()) {
            File file2 = new File(file, entityhuman.getName() + StringCipher.decode(""));
            if (file2.exists() && file2.isFile()) {
               file2.renameTo(file1);
            }
         }

         store = new PlayerDataStore(this.server, file1);
         store.load();
         this.playerDataStores.put(uuid, store);
      }

      return store;
   }

   /**
    * Returns the first online player, in list order, whose name matches case-insensitively, or
    * null when none does.
    */
   public ServerPlayer getPlayerByUsername(String username) {
      Iterator iterator = this.players.iterator();

      ServerPlayer entityplayermp;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         entityplayermp = (ServerPlayer)iterator.next();
      } while(!entityplayermp.getName().equalsIgnoreCase(username));

      return entityplayermp;
   }

   public ServerPlayer getPlayerByUUID(UUID uuid) {
      // Returns null for a UUID that is not online.
      return (ServerPlayer)this.playersByUuid.get(uuid);
   }

   public List getPlayersMatchingAddress(String address) {
      ArrayList list = Lists.newArrayList();
      Iterator iterator = this.players.iterator();

      while(iterator.hasNext()) {
         ServerPlayer entityplayermp = (ServerPlayer)iterator.next();
         // IP strings must match exactly; several players may share one address.
         if (entityplayermp.getPlayerIP().equals(address)) {
            list.add(entityplayermp);
         }
      }

      return list;
   }

   public void setEnforceWhitelist(boolean b) {
      this.enforceWhitelist = b;
   }

   public NbtCompound getHostPlayerData() {
      // Returns null in every case; readPlayerData reads host data from the world info instead.
      return null;
   }

   public MinecraftServer getServer() {
      return this.server;
   }

   public void setDefaultGameType(WorldSettings.GameType gameMode) {
      this.defaultGameType = gameMode;
   }

   public void setCommandsAllowedForAll(boolean b) {
      this.commandsAllowedForAll = b;
   }

   /**
    * Writes each online player's data in turn, including its cached stats store if one is loaded.
    */
   public void saveAllPlayerData() {
      for(int i = 0; i < this.players.size(); ++i) {
         this.writePlayerData((ServerPlayer)this.players.get(i));
      }

   }

   public String getPlayerNamesAsString() {
      String s = "";

      for(int i = 0; i < this.players.size(); ++i) {
         if (i > 0) {
            // A decoded separator goes between names, never before the first one.
            s = s + TextCipher.decode("");
         }

         s = s + ((ServerPlayer)this.players.get(i)).getName();
      }

      return s;
   }

   public String[] getAllUsernames() {
      // The array is sized once from players.size(), so the list must not change while the loop
      // runs.
      String[] astring = new String[this.players.size()];

      for(int i = 0; i < this.players.size(); ++i) {
         astring[i] = ((ServerPlayer)this.players.get(i)).getName();
      }

      return astring;
   }

   public GameProfile[] getAllProfiles() {
      GameProfile[] agameprofile = new GameProfile[this.players.size()];

      for(int i = 0; i < this.players.size(); ++i) {
         agameprofile[i] = ((ServerPlayer)this.players.get(i)).getGameProfile();
      }

      return agameprofile;
   }

   public OpList getOps() {
      return this.operators;
   }

   public Whitelist getWhitelist() {
      return this.whitelist;
   }

   public ProfileCache getProfileCache() {
      return this.server.getPlayerProfileCache();
   }

   public String[] getWhitelistedNames() {
      return this.whitelist.getKeys();
   }

   public String[] getOppedNames() {
      return this.operators.getKeys();
   }

   /**
    * A respawned player keeps its source's game type; a new player gets defaultGameType if set. In
    * both cases the world's game type is then passed to initializeGameType.
    */
   private void copyPlayerState(ServerPlayer target, ServerPlayer source, World world) {
      if (source != null) {
         target.interactionManager.setGameType(source.interactionManager.getGameType());
      } else if (this.defaultGameType != null) {
         target.interactionManager.setGameType(this.defaultGameType);
      }

      target.interactionManager.initializeGameType(world.getWorldInfo().getGameType());
   }

   public void sendScoreboard(ServerScoreboard scoreboard, ServerPlayer entityplayermp) {
      HashSet set = Sets.newHashSet();
      Iterator iterator = scoreboard.getScoreObjectives().iterator();

      while(iterator.hasNext()) {
         ScoreObjective scoreobjective = (ScoreObjective)iterator.next();
         // Every objective is first sent with mode 0, so the client knows it before any display
         // slot refers to it.
         entityplayermp.connection.sendPacket(new ObjectivePacket(scoreobjective, 0));
      }

      // Display slots 0 through 18 are scanned; the set keeps an objective shown in several slots
      // from having its display packets sent more than once.
      for(int i = 0; i < 19; ++i) {
         ScoreSlot scoreobjective1 = scoreboard.getObjectiveInDisplaySlot(i);
         if (scoreobjective1 != null && !set.contains(scoreobjective1)) {
            Iterator packets = scoreboard.getDisplayPackets(scoreobjective1).iterator();

            while(packets.hasNext()) {
               Packet packet = (Packet)packets.next();
               entityplayermp.connection.sendPacket(packet);
            }

            set.add(scoreobjective1);
         }
      }

   }

   /**
    * The value is always stored; when worlds exist, each non-null world's chunk player manager
    * gets the new radius at once.
    */
   public void setViewDistance(int distance) {
      this.viewDistance = distance;
      if (this.server.worldServers != null) {
         WorldServer[] worlds = this.server.worldServers;
         int length = worlds.length;

         for(int i = 0; i < length; ++i) {
            WorldServer worldserver = worlds[i];
            if (worldserver != null) {
               worldserver.getPlayerManager().setPlayerViewRadius(distance);
            }
         }

      }
   }

   public int getViewDistance() {
      return this.viewDistance;
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, and at the call sites T is inferred as
      // RuntimeException, so the original throwable is thrown as is. The method never returns, and
      // its return type only lets callers write throw.
      throw (T) thrown;
   }
}
