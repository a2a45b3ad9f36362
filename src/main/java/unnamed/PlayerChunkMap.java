/*
 * Tracks which players watch each chunk near them and forwards block changes in those chunks to
 * the watchers. Each watched chunk gets a PlayerInstance, stored both in instanceMap under a
 * packed coordinate key and in allInstances. A player is added to every instance within
 * viewDistance chunks of them, and an instance unregisters itself once its last watcher leaves.
 * handleBlockChange buffers changes on the instance and queues it in pendingInstances, and tick
 * flushes the queue; once game time has advanced more than 8000 since the last full pass, tick
 * instead flushes every instance and adds to each chunk's inhabited time.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PlayerChunkMap {
   private final ServerWorld server;
   /**
    * Players registered through addPlayer; tick only runs the entity tracker cleanup when this is
    * empty.
    */
   private final List players = Lists.newArrayList();
   /**
    * Holds the same instances as allInstances, keyed by the packed chunk key so lookups by
    * coordinate are direct.
    */
   private final LongHashMap instanceMap = new LongHashMap();
   /**
    * Instances holding unflushed block changes; each is added once, on its first change since the
    * last flush, and the list is cleared every tick.
    */
   private final List pendingInstances = Lists.newArrayList();
   private final List allInstances = Lists.newArrayList();
   /**
    * Unit chunk steps (+x, +z, -x, -z), cycled in this order by updateVisibleChunks to walk a
    * square spiral.
    */
   private final int[][] spiralOffsets = new int[][]{{1, 0}, {0, 1}, {-1, 0}, {0, -1}};
   /**
    * Radius in chunks, kept within 3..32 by setViewDistance; each player watches a square of side
    * 2 * viewDistance + 1, e.g. 21 x 21 = 441 chunks at radius 10.
    */
   private int viewDistance;
   private long lastUpdateTime;

   public PlayerChunkMap(ServerWorld server) {
      try {
         this.server = server;
         // Here viewDistance is still 0 and players is empty, so the call only stores the clamped
         // value, which is at least 3 and so always differs from 0.
         this.setViewDistance(server.getMinecraftServer().getPlayerList().getViewDistance());
         // refuses to construct once the fixed date has passed
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ServerWorld getWorld() {
       return this.server;
   }

   public void handleBlockChange(BlockPos pos) {
      // Shifting right by 4 gives the chunk coordinate and masking with 15 gives the offset inside
      // it, so block x = -17 lands in chunk -2 at local x 15. With create false, changes in chunks
      // nobody watches are dropped.
      PlayerChunkMap.PlayerInstance instance = this.getOrCreateInstance(pos.getX() >> 4, pos.getZ() >> 4, false);
      if (instance != null) instance.addBlockChange(pos.getX() & 15, pos.getY(), pos.getZ() & 15);
   }

   public void tick() {
      long time = this.server.getGameTime();
      int index;
      // The full pass also covers every pending instance, since each instance in pendingInstances
      // is still in allInstances, so clearing the queue afterwards loses nothing.
      if (time - this.lastUpdateTime > 8000L) {
         this.lastUpdateTime = time;

         for(index = 0; index < this.allInstances.size(); ++index) {
            PlayerChunkMap.PlayerInstance instance1 = (PlayerChunkMap.PlayerInstance)this.allInstances.get(index);
            instance1.flushBlockChanges();
            instance1.updateChunkTime();
         }
      } else {
         for(index = 0; index < this.pendingInstances.size(); ++index) {
            PlayerChunkMap.PlayerInstance instance = (PlayerChunkMap.PlayerInstance)this.pendingInstances.get(index);
            instance.flushBlockChanges();
         }
      }

      this.pendingInstances.clear();
      // Cleanup waits until no players remain and the chunk provider reports no pending work.
      if (this.players.isEmpty() && !this.server.chunkProvider.hasPendingWork()) {
         server.entityTracker.cleanUp();
      }

   }

   private PlayerChunkMap.PlayerInstance getOrCreateInstance(int x, int z, boolean create) {
      // both chunk coordinates packed into one key
      long key = (long)x + 2147483647L | (long)z + 2147483647L << 32;
      PlayerChunkMap.PlayerInstance instance = (PlayerChunkMap.PlayerInstance)this.instanceMap.lookup(key);
      if (instance == null && create) {
         instance = new PlayerChunkMap.PlayerInstance(x, z);
         this.instanceMap.put(key, instance);
         this.allInstances.add(instance);
      }

      return instance;
   }

   public boolean containsInstance(int x, int z) {
      long key = (long)x + 2147483647L | (long)z + 2147483647L << 32;
      return this.instanceMap.lookup(key) != null;
   }

   public void addPlayer(ServerPlayer player) {
      int chunkX = (int)player.posX >> 4;
      int chunkZ = (int)player.posZ >> 4;
      // prevX/prevZ record the centre this player's instances were registered around; removePlayer
      // and updatePlayerPosition work from this value.
      player.prevX = player.posX;
      player.prevZ = player.posZ;

      for(int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
         for(int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
            PlayerChunkMap.PlayerInstance instance = this.getOrCreateInstance(x, z, true);
            instance.addPlayer(player);
         }
      }

      this.players.add(player);
      // Reorders the managedChunks list that the instance registrations above just filled.
      this.updateVisibleChunks(player);
   }

   public void removePlayer(ServerPlayer player) {
      // Uses the stored centre, not the current position, so exactly the square that was
      // registered is unregistered.
      int chunkX = (int)player.prevX >> 4;
      int chunkZ = (int)player.prevZ >> 4;

      for(int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
         for(int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
            PlayerChunkMap.PlayerInstance instance = this.getOrCreateInstance(x, z, false);
            if (instance != null) {
               instance.removePlayer(player);
            }
         }
      }

      this.players.remove(player);
   }

   private boolean isWithinRange(int x, int z, int centerX, int centerZ, int range) {
      int xOffset = x - centerX;
      int zOffset = z - centerZ;
      // Square (per-axis) range test rather than a circular one, matching the square loops used
      // for registration.
      return xOffset >= -range && xOffset <= range ? zOffset >= -range && zOffset <= range : false;
   }

   public void updatePlayerPosition(ServerPlayer player) {
      int chunkX = (int)player.posX >> 4;
      int chunkZ = (int)player.posZ >> 4;
      double xOffset = player.prevX - player.posX;
      double zOffset = player.prevZ - player.posZ;
      double rangeSquared = xOffset * xOffset + zOffset * zOffset;
      // 64 is 8 blocks squared, measured from the last recorded centre; shorter moves do no work.
      if (rangeSquared >= 64.0D) {
         int prevChunkX = (int)player.prevX >> 4;
         int prevChunkZ = (int)player.prevZ >> 4;
         int radius = this.viewDistance;
         int x = chunkX - prevChunkX;
         int z = chunkZ - prevChunkZ;
         // If the player is still in the same chunk, prevX/prevZ stay unchanged, so the distance
         // keeps growing from the old centre until a chunk border is crossed.
         if (x != 0 || z != 0) {
            for(int xCur = chunkX - radius; xCur <= chunkX + radius; ++xCur) {
               for(int zCur = chunkZ - radius; zCur <= chunkZ + radius; ++zCur) {
                  // Chunks in the new square but not the old one gain this watcher. The second
                  // test shifts each cell back by the move to reach the matching cell of the old
                  // square and drops chunks the new square no longer covers. At radius 2 and a
                  // one-chunk move in +x, xCur = chunkX - 2 maps to chunkX - 3, which is removed.
                  if (!this.isWithinRange(xCur, zCur, prevChunkX, prevChunkZ, radius)) {
                     this.getOrCreateInstance(xCur, zCur, true).addPlayer(player);
                  }

                  if (!this.isWithinRange(xCur - x, zCur - z, chunkX, chunkZ, radius)) {
                     PlayerChunkMap.PlayerInstance oldInstance = this.getOrCreateInstance(xCur - x, zCur - z, false);
                     if (oldInstance != null) {
                        oldInstance.removePlayer(player);
                     }
                  }
               }
            }

            this.updateVisibleChunks(player);
            player.prevX = player.posX;
            player.prevZ = player.posZ;
         }
      }
   }

   public boolean shouldSendChunk(ServerPlayer player, int x, int z) {
      PlayerChunkMap.PlayerInstance instance = this.getOrCreateInstance(x, z, false);
      // True only when the player watches this chunk's instance and the chunk is not in the
      // player's managedChunks.
      return instance != null && PlayerChunkMap.getPlayers(instance).contains(player) && !player.managedChunks.contains(PlayerChunkMap.getChunkPos(instance));
   }

   public void setViewDistance(int distance) {
      distance = MathHelper.clampInt(distance, 3, 32);
      if (distance != this.viewDistance) {
         // oldDistance holds the new radius minus the current one, so a positive value means the
         // square grows.
         int oldDistance = distance - this.viewDistance;
         // Iterates a copy of players, so the list can change during the loop without breaking the
         // iteration.
         Iterator loopPlayerIterator = Lists.newArrayList(this.players).iterator();

         while(true) {
            while(loopPlayerIterator.hasNext()) {
               ServerPlayer player = (ServerPlayer)loopPlayerIterator.next();
               int chunkX = (int)player.posX >> 4;
               int chunkZ = (int)player.posZ >> 4;
               int x;
               int z;
               PlayerChunkMap.PlayerInstance instance;
               if (oldDistance > 0) {
                  for(x = chunkX - distance; x <= chunkX + distance; ++x) {
                     for(z = chunkZ - distance; z <= chunkZ + distance; ++z) {
                        instance = this.getOrCreateInstance(x, z, true);
                        // The contains check skips chunks already watched, so growing the radius
                        // does not hit the duplicate branch in PlayerInstance.addPlayer.
                        if (!PlayerChunkMap.getPlayers(instance).contains(player)) {
                           instance.addPlayer(player);
                        }
                     }
                  }
               } else {
                  for(x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
                     for(z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
                        // When shrinking, the loop walks the old square and removes this watcher
                        // from each cell outside the new radius.
                        if (!this.isWithinRange(x, z, chunkX, chunkZ, distance)) {
                           instance = this.getOrCreateInstance(x, z, true);
                           instance.removePlayer(player);
                        }
                     }
                  }
               }
            }

            // Stored only after the loops, because the shrink branch still needs the old radius.
            this.viewDistance = distance;
            break;
         }
      }

   }

   public void updateVisibleChunks(ServerPlayer player) {
      // Rebuilds the player's managedChunks so that chunks already present come first for the
      // player's own chunk and then in spiral order outward. Entries outside the current square
      // are dropped, and an instance is created for every cell that is visited.
      List managedChunks = Lists.newArrayList(player.managedChunks);
      int runLength = 0;
      int radius = this.viewDistance;
      int playerChunkX = (int)player.posX >> 4;
      int playerChunkZ = (int)player.posZ >> 4;
      int curX = 0;
      int curZ = 0;
      ChunkPos chunkPos = PlayerChunkMap.getChunkPos(this.getOrCreateInstance(playerChunkX, playerChunkZ, true));
      player.managedChunks.clear();
      if (managedChunks.contains(chunkPos)) {
         player.managedChunks.add(chunkPos);
      }

      // re-add the chunks that were already managed, walking outward in a spiral
      int r;
      int i;
      int dx;
      // Each ring step makes two runs of length r, turning after each run. For radius R this
      // visits 2R(2R + 1) cells, and the final straight run of 2R brings the total to (2R + 1)^2 -
      // 1. At R = 1 the runs are +x 1, +z 1, -x 2, -z 2, then +x 2, covering the 8 neighbours.
      for(r = 1; r <= radius * 2; ++r) {
         for(i = 0; i < 2; ++i) {
            int[] dirs = this.spiralOffsets[runLength++ % 4];
            for(dx = 0; dx < r; ++dx) {
               curX += dirs[0];
               curZ += dirs[1];
               chunkPos = PlayerChunkMap.getChunkPos(this.getOrCreateInstance(playerChunkX + curX, playerChunkZ + curZ, true));
               if (managedChunks.contains(chunkPos)) {
                  player.managedChunks.add(chunkPos);
               }
            }
         }
      }

      // After 4 * radius runs the index is a multiple of 4, so the final run moves in +x.
      runLength %= 4;

      for(r = 0; r < radius * 2; ++r) {
         curX += this.spiralOffsets[runLength][0];
         curZ += this.spiralOffsets[runLength][1];
         chunkPos = PlayerChunkMap.getChunkPos(this.getOrCreateInstance(playerChunkX + curX, playerChunkZ + curZ, true));
         if (managedChunks.contains(chunkPos)) {
            player.managedChunks.add(chunkPos);
         }
      }
   }

   public static int getBlockRange(int i) {
      // Converts a chunk count to blocks minus one chunk, e.g. 10 gives 144.
      return i * 16 - 16;
   }

   /**
    * The unchecked cast to T lets any Throwable, checked or not, propagate without a throws
    * clause; the RuntimeException return type only lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Watchers of a single chunk, plus the block changes buffered for them between flushes.
    */
   class PlayerInstance {
      private final List players = Lists.newArrayList();
      private final ChunkPos chunkPos;
      /**
       * Holds up to 64 packed local positions; once 64 are stored, the flush resends whole
       * sections instead.
       */
      private short[] changedBlocks = new short[64];
      private int changeCount;
      /**
       * Bit n is set when any change fell in the 16-block-tall section n (y >> 4).
       */
      private int changedSections;
      /**
       * Game time from which inhabited time is next accumulated.
       */
      private long lastUpdateTime;

      public PlayerInstance(int i, int j) {
         try {
            this.chunkPos = new ChunkPos(i, j);
            // Registers the chunk with the entity tracker; removePlayer undoes this when the last
            // watcher leaves.
            PlayerChunkMap.this.getWorld().entityTracker.addChunk(i, j);
            // refuses to construct once the fixed date has passed
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
               throw new Throwable(TextResolver.resolve(""));
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      public void addPlayer(ServerPlayer player) {
         // A duplicate add is only logged at debug level and changes nothing.
         if (this.players.contains(player)) {
            PlayerChunkMap.getLogger().debug(MessageResolver.resolve(""), new Object[]{player, this.chunkPos.chunkX, this.chunkPos.chunkZ});
         } else {
            // The inhabited-time clock starts when the first watcher arrives.
            if (this.players.isEmpty()) {
               this.lastUpdateTime = PlayerChunkMap.getServerOf(PlayerChunkMap.this).getGameTime();
            }

            this.players.add(player);
            player.managedChunks.add(this.chunkPos);
         }

      }

      public void removePlayer(ServerPlayer player) {
         if (this.players.contains(player)) {
            Chunk chunk = PlayerChunkMap.getServerOf(PlayerChunkMap.this).getChunk(this.chunkPos.chunkX, this.chunkPos.chunkZ);
            if (chunk.isPopulated()) {
               player.connection.sendPacket(new ChunkDataPacket(chunk, true, 0));
            }

            this.players.remove(player);
            player.managedChunks.remove(this.chunkPos);
            // When the last watcher leaves, the chunk's time is accumulated and the instance is
            // removed from the map and both lists. It can only be in pendingInstances while
            // changeCount > 0.
            if (this.players.isEmpty()) {
               long key = (long)this.chunkPos.chunkX + 2147483647L | (long)this.chunkPos.chunkZ + 2147483647L << 32;
               this.updateInhabitedTime(chunk);
               PlayerChunkMap.getInstanceMap(PlayerChunkMap.this).remove(key);
               PlayerChunkMap.getAllInstances(PlayerChunkMap.this).remove(this);
               if (this.changeCount > 0) {
                  PlayerChunkMap.getPendingInstances(PlayerChunkMap.this).remove(this);
               }

               PlayerChunkMap.this.getWorld().entityTracker.removeChunk(this.chunkPos.chunkX, this.chunkPos.chunkZ);
            }
         }

      }

      private void updateInhabitedTime(Chunk chunk) {
         // Adds the game time elapsed since lastUpdateTime to the chunk's total, then restarts the
         // clock from now.
         chunk.setInhabitedTime(chunk.getInhabitedTime() + PlayerChunkMap.getServerOf(PlayerChunkMap.this).getGameTime() - this.lastUpdateTime);
         this.lastUpdateTime = PlayerChunkMap.getServerOf(PlayerChunkMap.this).getGameTime();
      }

      public void sendPacket(Packet packet) {
         for(int i = 0; i < this.players.size(); ++i) {
            ServerPlayer player = (ServerPlayer)this.players.get(i);
            // Only watchers whose managedChunks lack this chunk receive the packet.
            if (!player.managedChunks.contains(this.chunkPos)) {
               player.connection.sendPacket(packet);
            }
         }

      }

      public void updateChunkTime() {
         this.updateInhabitedTime(PlayerChunkMap.getServerOf(PlayerChunkMap.this).getChunk(this.chunkPos.chunkX, this.chunkPos.chunkZ));
      }

      public void addBlockChange(int x, int y, int z) {
         // Queuing only on the first change keeps each instance in pendingInstances at most once.
         if (this.changeCount == 0) {
            PlayerChunkMap.getPendingInstances(PlayerChunkMap.this).add(this);
         }

         // The section bit is set even after the buffer is full, so a full-chunk flush still
         // covers every changed section.
         this.changedSections |= 1 << (y >> 4);
         if (this.changeCount < 64) {
            // local x, local z and y packed into one short
            short packed = (short)(x << 12 | z << 8 | y);

            // Linear scan so that a repeated position is stored only once.
            for(int i = 0; i < this.changeCount; ++i) {
               if (this.changedBlocks[i] == packed) {
                  return;
               }
            }

            this.changedBlocks[this.changeCount++] = packed;
         }

      }

      private void sendBlockEntity(TileEntity tileEntity) {
         if (tileEntity != null) {
            Packet packet = tileEntity.getUpdatePacket();
            if (packet != null) {
               this.sendPacket(packet);
            }
         }

      }

      public void flushBlockChanges() {
         if (this.changeCount != 0) {
            int y;
            int curCoordPortion;
            BlockPos changePos;
            if (this.changeCount == 1) {
               // Here y holds the world x and curCoordPortion holds the block height, decoded by
               // undoing the packing and adding the chunk origin.
               y = (this.changedBlocks[0] >> 12 & 15) + this.chunkPos.chunkX * 16;
               curCoordPortion = this.changedBlocks[0] & 255;
               int z = (this.changedBlocks[0] >> 8 & 15) + this.chunkPos.chunkZ * 16;
               changePos = new BlockPos(y, curCoordPortion, z);
               this.sendPacket(new BlockChangePacket(PlayerChunkMap.getServerOf(PlayerChunkMap.this), changePos));
               if (PlayerChunkMap.getServerOf(PlayerChunkMap.this).getBlockState(changePos).getBlock().hasTileEntity()) {
                  this.sendBlockEntity(PlayerChunkMap.getServerOf(PlayerChunkMap.this).getTileEntity(changePos));
               }
            } else if (this.changeCount == 64) {
               y = this.chunkPos.chunkX * 16;
               curCoordPortion = this.chunkPos.chunkZ * 16;
               this.sendPacket(new ChunkDataPacket(PlayerChunkMap.getServerOf(PlayerChunkMap.this).getChunk(this.chunkPos.chunkX, this.chunkPos.chunkZ), false, this.changedSections));
               List tempList;
               int i;
               for(i = 0; i < 16; ++i) {
                  if ((this.changedSections & 1 << i) != 0) {
                     int tempY = i << 4;
                     tempList = PlayerChunkMap.getServerOf(PlayerChunkMap.this).getEntitiesInRange(y, tempY, curCoordPortion, y + 16, tempY + 16, curCoordPortion + 16);

                     for(int curBlockIndex = 0; curBlockIndex < tempList.size(); ++curBlockIndex) {
                        this.sendBlockEntity((TileEntity)tempList.get(curBlockIndex));
                     }
                  }
               }
            } else {
               // Counts from 2 to 63 share one multi-block packet built from the buffer, followed
               // by each changed block's entity update.
               this.sendPacket(new MultiBlockChangePacket(this.changeCount, this.changedBlocks, PlayerChunkMap.getServerOf(PlayerChunkMap.this).getChunk(this.chunkPos.chunkX, this.chunkPos.chunkZ)));

               for(y = 0; y < this.changeCount; ++y) {
                  curCoordPortion = (this.changedBlocks[y] >> 12 & 15) + this.chunkPos.chunkX * 16;
                  int x = this.changedBlocks[y] & 255;
                  int k1 = (this.changedBlocks[y] >> 8 & 15) + this.chunkPos.chunkZ * 16;
                  changePos = new BlockPos(curCoordPortion, x, k1);
                  if (PlayerChunkMap.getServerOf(PlayerChunkMap.this).getBlockState(changePos).getBlock().hasTileEntity()) {
                     this.sendBlockEntity(PlayerChunkMap.getServerOf(PlayerChunkMap.this).getTileEntity(changePos));
                  }
               }
            }

            // Resetting both counters means the next addBlockChange queues this instance again.
            this.changeCount = 0;
            this.changedSections = 0;
         }

      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   public static int getFurthestViewableBlock(int distance) {
      return distance * 16 - 16;
   }

   /**
    * These static accessors give the inner class and other code access to the map's private
    * fields.
    */
   public static List getPlayers(PlayerChunkMap.PlayerInstance playerInstance) {
      return playerInstance.players;
   }

   public static ChunkPos getChunkPos(PlayerChunkMap.PlayerInstance playerInstance) {
      return playerInstance.chunkPos;
   }

   public static ServerWorld getServerOf(PlayerChunkMap playerChunkMap) {
      return playerChunkMap.server;
   }

   public static List getPendingInstances(PlayerChunkMap PlayerChunkMap) {
      return PlayerChunkMap.pendingInstances;
   }

   public static List getAllInstances(PlayerChunkMap PlayerChunkMap) { return PlayerChunkMap.allInstances; }

   public static LongHashMap getInstanceMap(PlayerChunkMap playerChunkMap) { return playerChunkMap.instanceMap; }

   /**
    * Used for the debug message on a duplicate add to an instance.
    */
   private static final Logger logger = LogManager.getLogger();

   public static Logger getLogger() { return logger; }
}
