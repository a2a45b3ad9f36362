/*
 * Caches chunks under a packed x/z key in chunkMap and loadedChunks, filling misses from a
 * ChunkLoader, then a parent provider, then a shared empty chunk. getOrLoadChunk and loadChunk are
 * the entry points, and loadChunk also cancels a pending unload for that key. markForUnload and
 * markAllChunks queue keys in pendingUnload, which tickUnloads drains in bounded batches by saving
 * and dropping chunks. tick saves chunks that report they can unload, in batches of 24 unless
 * saving all, while population, structure and creature queries go to the parent provider.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerChunkProvider implements ChunkProvider {
   /**
    * Keys queued for unload; as a set, marking one chunk twice queues it once, and the concurrent
    * backing map lets adds happen while an iterator is open.
    */
   private Set<Long> pendingUnload = Collections.newSetFromMap(new ConcurrentHashMap<>());
   /**
    * Holds the same chunks as chunkMap in load order; tickUnloads removes from both together so
    * they stay in step.
    */
   private List<ChunkHolder> loadedChunks;
   private static final Logger logger = LogManager.getLogger();
   /**
    * Returned uncached when getOrLoadChunk skips loading, but loadChunk caches it under the
    * requested key when neither loader nor parent supplies a chunk.
    */
   private ChunkHolder emptyChunk;
   private ChunkLoader chunkLoader;
   private LongHashMap chunkMap;
   private ChunkProvider parentProvider;
   private static final String EMPTY_TEXT = "";
   private World world;
   /**
    * While true, a cache miss in getOrLoadChunk always loads; when false, a miss loads only while
    * the world is saving.
    */
   public boolean keepLoaded = true;

   @Override
   public boolean tick(boolean saveAll, ProgressListener progress) {
      int saved = 0;

      for(int index = 0; index < this.loadedChunks.size(); ++index) {
         ChunkHolder chunk = (ChunkHolder)this.loadedChunks.get(index);
         if(saveAll) {
            this.saveChunkData(chunk);
         }

         // With saveAll false and 30 unloadable chunks, the 24th save returns false and the other
         // 6 wait; the next call starts again from index 0.
         if(chunk.canUnload(saveAll)) {
            ++saved;
            this.saveChunk(chunk);
            chunk.setModified(false);
            // Outside of a full save, stop after a batch of 24 chunks.
            if(saved == 24 && !saveAll) {
               return false;
            }
         }
      }

      // True means the whole list was walked without hitting the batch limit.
      return true;
   }

   @Override
   public void onChunkLoad(ChunkHolder chunk, int x, int z) {
   }

   @Override
   public ChunkHolder getChunkForPos(BlockPos pos) {
      // Shifting right by 4 is floor division by 16, turning block coordinates into chunk
      // coordinates: block x 31 gives chunk 1, block x -1 gives chunk -1.
      return this.getOrLoadChunk(pos.getBlockX() >> 4, pos.getBlockZ() >> 4);
   }

   @Override
   public void populate(ChunkProvider provider, int x, int z) {
      ChunkHolder chunk = this.getOrLoadChunk(x, z);
      // endPopulate runs only after a parent provider has populated the chunk; with no parent the
      // chunk is only started.
      if(!chunk.isPopulated()) {
         chunk.startPopulate();
         if(this.parentProvider != null) {
            this.parentProvider.populate(provider, x, z);
            chunk.endPopulate();
         }
      }

   }

   @Override
   public ChunkHolder getOrLoadChunk(int x, int z) {
      ChunkHolder chunk;
      if((chunk = (ChunkHolder)this.chunkMap.lookup(ChunkPos.packCoords(x, z))) == null) {
         // The empty chunk is returned only when the world is not saving and keepLoaded is false;
         // otherwise the miss goes to loadChunk.
         return !this.world.isSaving() && !this.keepLoaded?this.emptyChunk:this.loadChunk(x, z);
      } else {
         return chunk;
      }
   }

   /**
    * Errors from prepareResources are logged and swallowed, so one failing chunk does not stop
    * tick or tickUnloads.
    */
   private void saveChunkData(ChunkHolder chunk) {
      if(this.chunkLoader != null) {
         try {
            this.chunkLoader.prepareResources(this.world, chunk);
         } catch (Exception error) {
            logger.error(EncodedText.decodeString(""), error);
         }

      }
   }

   public void markForUnload(int x, int z) {
      // In the overworld a chunk the world still reports as loaded is not queued; other dimensions
      // queue unconditionally.
      if(this.world.dimension.isOverworld()) {
         if(!this.world.isChunkLoaded(x, z)) {
            this.pendingUnload.add(ChunkPos.packCoords(x, z));
         }
      } else {
         this.pendingUnload.add(ChunkPos.packCoords(x, z));
      }

   }

   @Override
   public void flushSaves() {
      if(this.chunkLoader != null) {
         this.chunkLoader.onStart();
      }

   }

   public ChunkHolder loadChunk(int x, int z) {
      long chunkKey = ChunkPos.packCoords(x, z);
      // Clearing the key first keeps a chunk requested again before tickUnloads runs from being
      // dropped.
      this.pendingUnload.remove(chunkKey);
      ChunkHolder chunk;
      if((chunk = (ChunkHolder)this.chunkMap.lookup(chunkKey)) == null) {
         // Fallback order is loader, then parent provider, then the empty chunk.
         if((chunk = this.loadFromLoader(x, z)) == null) {
            if(this.parentProvider == null) {
               chunk = this.emptyChunk;
            } else {
               try {
                  chunk = this.parentProvider.getOrLoadChunk(x, z);
               } catch (Throwable error) {
                  CrashReport report;
                  CrashReportCategory category;
                  (category = (report = CrashReport.create(error, EncodedMessages.decodeString(""))).makeCategory(EncodedText.decodeString(""))).addDetail("", String.format(EncodedMessages.decodeString(""), Integer.valueOf(x), Integer.valueOf(z)));
                  category.addDetail(EncodedText.decodeString(""), chunkKey);
                  category.addDetail(EncodedMessages.decodeString(""), this.parentProvider.getStatusText());
                  throw new ChunkLoadException(report);
               }
            }
         }

         // Only a newly obtained chunk is registered and gets onLoad and init; a cache hit is
         // returned unchanged.
         this.chunkMap.put(chunkKey, chunk);
         this.loadedChunks.add(chunk);
         chunk.onLoad();
         chunk.init(this, this, x, z);
      }

      return chunk;
   }

   @Override
   public String getStatusText() {
      // Joins the cached chunk count and the queued unload count with two decoded labels.
      return new StringBuilder().insert(0, EncodedText.decodeString("")).append(this.chunkMap.getSize()).append(EncodedMessages.decodeString("")).append(this.pendingUnload.size()).toString();
   }

   @Override
   public BlockPos findStructurePos(Level level, String name, BlockPos pos) {
      return this.parentProvider.findStructurePos(level, name, pos);
   }

   public List getLoadedChunks() {
      return this.loadedChunks;
   }

   /**
    * Each provider creates its own empty chunk at 0,0 for its world.
    */
   public ServerChunkProvider(World world, ChunkLoader chunkLoader, ChunkProvider parentProvider) {
      try {
         this.chunkMap = new LongHashMap();
         this.loadedChunks = Lists.newArrayList();
         this.emptyChunk = new EmptyChunk(world, 0, 0);
         this.world = world;
         this.chunkLoader = chunkLoader;
         this.parentProvider = parentProvider;
         // Refuses to run after a fixed date.
         Date expiry = new Date(1527541200372L);
         Date now = new Date();
         if(now.after(expiry)) {
            throw new Throwable(EncodedText.decodeString(""));
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   private ChunkHolder loadFromLoader(int x, int z) {
      if(this.chunkLoader == null) {
         return null;
      } else {
         try {
            ChunkHolder chunk;
            if((chunk = this.chunkLoader.loadChunk(this.world, x, z)) != null) {
               // A freshly read chunk gets the current world time as its last save time, and the
               // parent is told through onChunkLoad.
               chunk.setLastSaveTime(this.world.getWorldTime());
               if(this.parentProvider != null) {
                  this.parentProvider.onChunkLoad(chunk, x, z);
               }
            }

            return chunk;
         } catch (Exception error) {
            logger.error(EncodedMessages.decodeString(""), error);
            // Loader exceptions are logged and treated as a missing chunk, so loadChunk falls
            // through to the parent.
            return null;
         }
      }
   }

   @Override
   public boolean canStay(ChunkProvider provider, ChunkHolder chunk, int x, int z) {
      // Only when the parent accepts is the chunk here loaded if needed and ended populating.
      if(this.parentProvider != null && this.parentProvider.canStay(provider, chunk, x, z)) {
         this.getOrLoadChunk(x, z).endPopulate();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean isChunkLoaded(int x, int z) {
      return this.chunkMap.containsKey(ChunkPos.packCoords(x, z));
   }

   @Override
   public boolean tickUnloads() {
      // Unloads run only while the world's tickingEnabled flag is false; the parent's tickUnloads
      // is called either way.
      if(!this.world.tickingEnabled) {
         // At most 100 keys per call, so 250 queued keys take three calls; each pass takes
         // whichever key the set's iterator yields first.
         for(int attempt = 0; attempt < 100; ++attempt) {
            if(!this.pendingUnload.isEmpty()) {
               Long chunkKey = (Long)this.pendingUnload.iterator().next();
               ChunkHolder chunk;
               if((chunk = (ChunkHolder)this.chunkMap.lookup(chunkKey)) != null) {
                  chunk.onUnload();
                  this.saveChunk(chunk);
                  this.saveChunkData(chunk);
                  this.chunkMap.remove(chunkKey);
                  this.loadedChunks.remove(chunk);
               }

               // The key is removed even when no chunk was cached for it, so stale keys do not
               // stay queued.
               this.pendingUnload.remove(chunkKey);
            }
         }

         if(this.chunkLoader != null) {
            this.chunkLoader.onFinish();
         }
      }

      return this.parentProvider.tickUnloads();
   }

   public void markAllChunks() {
      // Queues every cached chunk, though in the overworld markForUnload still skips those the
      // world reports loaded.
      Iterator iterator = this.loadedChunks.iterator();

      while(iterator.hasNext()) {
         ChunkHolder chunk = (ChunkHolder)iterator.next();
         this.markForUnload(chunk.x, chunk.z);
      }

   }

   private void saveChunk(ChunkHolder chunk) {
      if(this.chunkLoader != null) {
         try {
            // The save time is set before writeChunk runs; both I/O and save exceptions are
            // logged, not rethrown.
            chunk.setLastSaveTime(this.world.getWorldTime());
            this.chunkLoader.writeChunk(this.world, chunk);
         } catch (IOException error) {
            logger.error(EncodedText.decodeString(""), error);
         } catch (ChunkSaveException error) {
            logger.error(EncodedMessages.decodeString(""), error);
         }

      }
   }

   @Override
   public int getLoadedCount() {
      return this.chunkMap.getSize();
   }

   @Override
   public boolean canSave() {
      // Saving is allowed exactly when ticking is disabled, the same condition tickUnloads uses.
      return !this.world.tickingEnabled;
   }

   @Override
   public List getPossibleCreatures(CreatureType type, BlockPos pos) {
      return this.parentProvider.getPossibleCreatures(type, pos);
   }

   /**
    * Lets the constructor's checked Throwable propagate without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
