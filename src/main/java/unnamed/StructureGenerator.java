/*
 * Tracks structure starts by chunk for one structure type and persists them through a DataStorage
 * named by getStructureName. initStorage loads or creates that storage on first use and rebuilds
 * starts and startChunks from its saved compound tags. generate, placeComponents, hasStructureAt,
 * isInStructure and findNearest each call it first. generate asks the subclass's canStartAt and
 * createStart about chunks that have no start yet, records each new start in both maps and appends
 * it to storage. placeComponents later post-processes the starts covering a chunk and saves them
 * again.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;

public abstract class StructureGenerator extends MapGenBase {
   private DataStorage storage;
   /**
    * Keyed by packed chunk coordinates. It holds both the starts restored from storage and the
    * newly created ones.
    */
   public Map starts = Maps.newHashMap();
   /**
    * Gets the same puts as starts. generate checks it to skip chunks that already have a start.
    */
   private LongHashMap startChunks = new LongHashMap();

   public StructureGenerator() {
      try {
         // Refuses to run after the built-in expiry date.
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(Labels.decodeLabel(""));
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Returns true at the first valid start whose overall bounding box contains pos. Component
    * boxes are not checked here, unlike in getStructureAt.
    */
   public boolean hasStructureAt(World world, BlockPos pos) {
      this.initStorage(world);
      Iterator iterator = this.starts.values().iterator();

      StructureStart structurestart;
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         structurestart = (StructureStart)iterator.next();
      } while(!structurestart.isValid() || !structurestart.getBoundingBox().contains(pos));

      return true;
   }

   /**
    * pos must lie inside a valid start's box and also inside one of its components' boxes,
    * otherwise the result is null. This method does not load storage itself.
    */
   public StructureStart getStructureAt(BlockPos pos) {
      Iterator iterator = this.starts.values().iterator();

      while(iterator.hasNext()) {
         StructureStart start;
         if((start = (StructureStart)iterator.next()).isValid() && start.getBoundingBox().contains(pos)) {
            Iterator iterator1 = start.getComponents().iterator();

            while(iterator1.hasNext()) {
               StructureComponent structurecomponent = (StructureComponent)iterator1.next();
               if(structurecomponent.getBoundingBox().contains(pos)) {
                  return start;
               }
            }
         }
      }

      return null;
   }

   private void storeStart(int chunkX, int chunkZ, StructureStart start) {
      this.storage.appendEntry(start.getEntryId(chunkX, chunkZ), chunkX, chunkZ);
      this.storage.enable();
   }

   private void initStorage(World world) {
      // Loading happens once. Later calls keep the existing storage even when they pass a
      // different world.
      if (this.storage == null) {
         // StorageAccess.MODE decides, for both reading and writing, whether a DataManager or the
         // world's own data methods are used.
         if(StorageAccess.MODE.isEnabled()) {
            DataManager manager = (DataManager) StorageAccess.forWorld(world, StorageAccess.MODE);
            this.storage = (DataStorage) manager.read(DataStorage.class, this.getStructureName());
         } else {
            this.storage = (DataStorage) world.loadData(DataStorage.class, this.getStructureName());
         }

         // With nothing saved yet, a fresh empty storage is registered, so later appends have
         // somewhere to go.
         if(this.storage == null) {
            this.storage = new DataStorage(this.getStructureName());
            if(StorageAccess.MODE.isEnabled()) {
               DataManager manager = (DataManager) StorageAccess.forWorld(world, StorageAccess.MODE);
               manager.write(this.getStructureName(), this.storage);
            } else {
               world.saveData(this.getStructureName(), this.storage);
            }
         } else {
            NbtCompound nbttagcompound = ((NbtCompound)this.storage.getBuffer());

            for(String key : (Set<String>) nbttagcompound.getKeys()) {
               NbtTag nbtbase = nbttagcompound.getTag(key);
               // Tag id 10 is the NBT compound type. Other entries are skipped.
               if(nbtbase.getId() == 10) {
                  NbtCompound nbttagcompound1 = (NbtCompound)nbtbase;
                  // Entries lacking either coordinate key are ignored.
                  if(nbttagcompound1.hasKey(Messages.decodeMessage("")) && nbttagcompound1.hasKey(Labels.decodeLabel(""))) {
                     int chunkX = nbttagcompound1.getInt(Messages.decodeMessage(""));
                     int chunkZ = nbttagcompound1.getInt(Labels.decodeLabel(""));
                     StructureStart structurestart = StructureIO.createStandard(nbttagcompound1, world);
                     // A null start leaves the chunk out of startChunks, so generate may consider
                     // that chunk again.
                     if(structurestart != null) {
                        this.starts.put(ChunkCoord.packCoords(chunkX, chunkZ), structurestart);
                        this.startChunks.put(ChunkCoord.packCoords(chunkX, chunkZ), structurestart);
                     }
                  }
               }
            }
         }
      }

   }

   @Override
   public final void generate(World world, int chunkX, int chunkZ, int offsetX, int offsetZ, ChunkPrimer primerChunk) {
      try {
         this.initStorage(world);
         // Only chunks that already hold a start are skipped. A chunk where canStartAt returned
         // false is checked again on the next call.
         if(!this.startChunks.containsKey(ChunkCoord.packCoords(chunkX, chunkZ))) {
            // Advances random by one value before canStartAt is consulted.
            this.random.nextInt();

            try {
               if(this.canStartAt(chunkX, chunkZ)) {
                  StructureStart structurestart = this.createStart(chunkX, chunkZ);
                  this.starts.put(ChunkCoord.packCoords(chunkX, chunkZ), structurestart);
                  this.startChunks.put(ChunkCoord.packCoords(chunkX, chunkZ), structurestart);
                  // The start is written to storage as well, so initStorage can restore it later.
                  this.storeStart(chunkX, chunkZ, structurestart);
               }

            } catch (Throwable throwable) {
               // Any throwable from canStartAt, createStart or storeStart is wrapped in a report
               // carrying the chunk coordinates, the packed key and the generator class. It is
               // then rethrown as ReportedException.
               ErrorReporter crashreport = ErrorReporter.report(throwable, Messages.decodeMessage(""));
               ReportSection crashreportsystemdetails = crashreport.withLabel(Labels.decodeLabel(""));
               crashreportsystemdetails.addDetail(Messages.decodeMessage(""), new Callable() {
                  {
                     Date date = new Date(1527541200372L);
                     if (new Date().after(date)) {
                        throw new Throwable(Decoder.decodeString(""));
                     }
                  }

                  public String call() {
                     // Fills this detail by calling canStartAt again for the failing chunk.
                     return StructureGenerator.this.canStartAt(chunkX, chunkZ)?Decoder.decodeString(""):Notices.decodeNotice("");
                  }
               });
               crashreportsystemdetails.setDetail(Labels.decodeLabel(""), String.format(Messages.decodeMessage(""), new Object[]{Integer.valueOf(chunkX), Integer.valueOf(chunkZ)}));
               crashreportsystemdetails.addDetail(Labels.decodeLabel(""), new Callable() {
                  {
                     Date date = new Date(1527541200372L);
                     if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                     }
                  }

                  public String call() {
                     return String.valueOf(ChunkCoord.packCoords(chunkX, chunkZ));
                  }
               });
               crashreportsystemdetails.addDetail(Messages.decodeMessage(""), new Callable() {
                  {
                     Date date = new Date(1527541200372L);
                     if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                     }
                  }

                  public String call() {
                     return StructureGenerator.this.getClass().getCanonicalName();
                  }
               });
               throw new ReportedException(crashreport);
            }
         }
      } catch (Throwable error) {
         // The outer catch passes everything on unchanged, ReportedException included.
         throw sneakyThrow(error);
      }
   }

   public boolean isInStructure(BlockPos pos) {
      // Uses the world field, not a parameter. findNearest is one place that assigns it.
      this.initStorage(this.world);
      StructureStart structurestart = this.getStructureAt(pos);
      return structurestart != null;
   }

   public boolean placeComponents(World world, Random rand, ChunkCoord chunk) {
      this.initStorage(world);
      // The window starts 8 blocks into the chunk. For chunk (2,3), min_x is 40 and min_z is 56,
      // so the box spans x 40 to 55 and z 56 to 71, reaching into neighbouring chunks.
      int min_x = (chunk.chunkX << 4) + 8;
      int min_z = (chunk.chunkZ << 4) + 8;
      boolean structure = false;

      for(StructureStart start : (Collection<StructureStart>) this.starts.values()) {
         // Both overlapsChunk and the window intersection must hold before a start is
         // post-processed.
         if(start.isValid() && start.overlapsChunk(chunk)) {
            if (start.getBoundingBox().intersectsXZ(min_x, min_z, min_x + 15, min_z + 15)) {
               start.postProcess(world, rand, new BoundingBox(min_x, min_z, min_x + 15, min_z + 15));
               start.markChunk(chunk);
               structure = true;
               // The start is re-saved under its own origin chunk, not the chunk being processed.
               this.storeStart(start.getChunkX(), start.getChunkZ(), start);
            }
         }
      }

      // True if at least one start was post-processed for this chunk.
      return structure;
   }

   /**
    * The base class supplies no fallback positions, so findNearest returns null when no valid
    * start exists.
    */
   public List getExtraPositions() {
      return null;
   }

   public abstract String getStructureName();

   public BlockPos findNearest(World pos, BlockPos blockpos) {
      this.world = pos;
      this.initStorage(pos);
      // Seeds random from the world seed, then reseeds with chunkX times one random long, XOR
      // chunkZ times another, XOR the world seed. generate therefore runs with a seed that depends
      // on the chunk.
      this.random.setSeed(pos.getSeed());
      long seedcoords1;
      long seedcoords2;
      long idx = (long)(blockpos.getX() >> 4) * (seedcoords1 = this.random.nextLong());
      long idz = (long)(blockpos.getZ() >> 4) * (seedcoords2 = this.random.nextLong());
      this.random.setSeed(idx ^ idz ^ pos.getSeed());
      // Generates only the chunk containing blockpos, which may add a start there before the
      // search.
      this.generate(pos, (blockpos.getX() >> 4), (blockpos.getZ() >> 4), 0, 0, (ChunkPrimer)null);
      // d0 holds the smallest squared distance found so far, measured to the centre of each valid
      // start's first component.
      double d0 = Double.MAX_VALUE;
      BlockPos blockpos1 = null;

      for(StructureStart structurestart : (Collection<StructureStart>) this.starts.values()) {
         if(structurestart.isValid()) {
            // get(0) requires every valid start to have at least one component.
            StructureComponent structurecomponent = (StructureComponent)structurestart.getComponents().get(0);
            BlockPos blockpos2 = structurecomponent.getCenter();
            double d1 = blockpos2.distanceSqTo(blockpos);
            if(d1 < d0) {
               d0 = d1;
               blockpos1 = blockpos2;
            }
         }
      }

      if(blockpos1 != null) {
         return blockpos1;
      } else {
         // Reached only when no valid start exists. d0 is then still Double.MAX_VALUE, so the
         // first finite distance in the list replaces it.
         List list = this.getExtraPositions();
         if(list != null) {
            BlockPos blockpos3 = null;

            for(Iterator iterator1 = list.iterator(); iterator1.hasNext(); iterator1.hasNext()) {
               BlockPos blockpos4 = (BlockPos)iterator1.next();
               double d2 = blockpos4.distanceSqTo(blockpos);
               if(d2 < d0) {
                  d0 = d2;
                  blockpos3 = blockpos4;
               }
            }

            // Null when the list is empty.
            return blockpos3;
         } else {
            return null;
         }
      }
   }

   public abstract StructureStart createStart(int chunkX, int chunkZ);

   public abstract boolean canStartAt(int chunkX, int chunkZ);

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
