/*
 * Converts chunks to and from NBT compounds and stores them in per-region files under one
 * directory, queuing writes instead of doing them at once. applyResources serializes a chunk
 * through writeChunk into a nested compound and passes it to addPendingChunk, which stores or
 * replaces it in a pending list and queues this loader on the file I/O thread pool. canBeAttacked
 * later takes the oldest entry off the list and writes it with writeChunkData. loadChunk checks
 * the pending list under the shared lock first, so a chunk that is still waiting is read back from
 * memory, and only then reads the region file and decodes it through readChunk and readChunkData.
 * Building the loader or a PendingChunk throws once the current time passes a fixed instant.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RegionChunkLoader extends ChunkLoader implements Tickable {
    private final File regionDir;
    /**
     * Serialized chunks waiting to be written, oldest first, and guarded by lock; pendingPositions
     * mirrors the positions held here.
     */
    private List pendingChunks;
    private static final String DEFAULT_KEY = "";
    /**
     * Positions currently in pendingChunks, so a membership test can skip the linear scan of the
     * list; addPendingChunk replaces an existing entry rather than appending, so each position
     * appears at most once.
     */
    private Set pendingPositions;
    /**
     * Monitor shared by both pending collections; every read or change of them happens inside it,
     * while the disk I/O in canBeAttacked runs outside it.
     */
    private Object lock;
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Fills nbt with the chunk's coordinates, world time, height map, population flags and
     * inhabited time, then a list of its non-null block sections, the biomes, entities, tile
     * entities and any scheduled ticks; readChunkData rebuilds a chunk from the same kinds of
     * fields.
     */
    private void writeChunk(Chunk chunk, World world, NbtCompound nbt) {
        nbt.setByte(StringKeys.xorDecode(""), (byte)1);
        nbt.setInteger(StringTable.decodeString(""), chunk.xPosition);
        nbt.setInteger(StringKeys.xorDecode(""), chunk.zPosition);
        nbt.setLong(StringTable.decodeString(""), world.getTime());
        nbt.setIntArray(StringKeys.xorDecode(""), chunk.getHeightMap());
        nbt.setBoolean(StringTable.decodeString(""), chunk.isTerrainPopulated());
        nbt.setBoolean(StringKeys.xorDecode(""), chunk.isLightPopulated());
        nbt.setLong(StringTable.decodeString(""), chunk.getInhabitedTime());
        BlockStorage[] sections = chunk.getBlockStorageArray();
        NbtList sectionList = new NbtList();
        boolean hasSky = !world.provider.hasNoSky();
        BlockStorage[] sectionArray = sections;
        int length = sections.length;

        for(int index = 0; index < length; ++index) {
            BlockStorage section = sectionArray[index];
            if (section != null) {
                NbtCompound sectionNbt = new NbtCompound();
                // Stores the section index as one byte, getSize() >> 4 & 255; for example a size
                // of 48 gives 3, and readChunkData turns it back into 3 << 4 = 48.
                sectionNbt.setByte(StringKeys.xorDecode(""), (byte)(section.getSize() >> 4 & 255));
                byte[] blockIds = new byte[section.getData().length];
                NibbleArray blockMeta = new NibbleArray();
                NibbleArray blockAdd = null;

                // Each char packs three fields: bits 12–15 are an extra ID nibble, bits 4–11 the
                // block ID byte and bits 0–3 the metadata. The index runs y, then z, then x, so i
                // = y*256 + z*16 + x. For example c = 0x1234 splits into extra 1, ID 0x23 and
                // metadata 4.
                for(int i = 0; i < section.getData().length; ++i) {
                    char c = section.getData()[i];
                    int x = i & 15;
                    int y = i >> 8 & 15;
                    int z = i >> 4 & 15;
                    if (c >> 12 != 0) {
                        // The extra-nibble array is created only when some char has non-zero top
                        // bits, so sections without such IDs leave that array out of the NBT.
                        if (blockAdd == null) {
                            blockAdd = new NibbleArray();
                        }

                        blockAdd.setNibbleAt(x, y, z, c >> 12);
                    }

                    blockIds[i] = (byte)(c >> 4 & 255);
                    blockMeta.setNibbleAt(x, y, z, c & 15);
                }

                sectionNbt.setByteArray(StringTable.decodeString(""), blockIds);
                sectionNbt.setByteArray(StringKeys.xorDecode(""), blockMeta.getData());
                if (blockAdd != null) {
                    sectionNbt.setByteArray(StringTable.decodeString(""), blockAdd.getData());
                }

                sectionNbt.setByteArray(StringKeys.xorDecode(""), section.getBlockStorage().getData());
                // Without sky, a zero-filled array as long as the block light array is written in
                // place of sky light, so the section has the same set of arrays either way.
                if (hasSky) {
                    sectionNbt.setByteArray(StringTable.decodeString(""), section.getSkyLightStorage().getData());
                } else {
                    sectionNbt.setByteArray(StringKeys.xorDecode(""), new byte[section.getBlockStorage().getData().length]);
                }

                sectionList.add(sectionNbt);
            }
        }

        nbt.setTagList(StringTable.decodeString(""), sectionList);
        nbt.setByteArray(StringKeys.xorDecode(""), chunk.getBiomeArray());
        // The flag is cleared first and set again only when at least one entity accepts
        // writeToNbtOptional; entities that return false are left out of the list.
        chunk.setHasEntities(false);
        NbtList entityList = new NbtList();

        for(int i = 0; i < chunk.getEntityLists().length; ++i) {
            Iterator iterator = chunk.getEntityLists()[i].iterator();

            while(iterator.hasNext()) {
                Entity entity = (Entity)iterator.next();
                NbtCompound entityNbt = new NbtCompound();
                if (entity.writeToNbtOptional(entityNbt)) {
                    chunk.setHasEntities(true);
                    entityList.add(entityNbt);
                }
            }
        }

        nbt.setTagList(StringTable.decodeString(""), entityList);
        NbtList tileList = new NbtList();
        Iterator tileIterator = chunk.getTileEntityMap().values().iterator();

        while(tileIterator.hasNext()) {
            TileEntity tileEntity = (TileEntity)tileIterator.next();
            NbtCompound tileNbt = new NbtCompound();
            tileEntity.writeToNbt(tileNbt);
            tileList.add(tileNbt);
        }

        nbt.setTagList(StringKeys.xorDecode(""), tileList);
        List list;
        // Ticks are saved only when the world returns a non-null list. Each due time is stored
        // relative to the current world time: an entry due at 1005 with world time 1000 stores 5.
        // A block with no registry name is saved with an empty name.
        if ((list = world.getEntitiesInChunk(chunk, false)) != null) {
            long time = world.getTime();
            NbtList tickList = new NbtList();

            for(Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                TickEntry entry = (TickEntry)iterator.next();
                NbtCompound tickNbt = new NbtCompound();
                ResourceLocation location = (ResourceLocation)Block.REGISTRY.getNameForObject(entry.getGroup());
                tickNbt.setString(StringTable.decodeString(""), location == null ? "" : location.toString());
                tickNbt.setInteger(StringKeys.xorDecode(""), entry.name.getX());
                tickNbt.setInteger(StringTable.decodeString(""), entry.name.getY());
                tickNbt.setInteger(StringKeys.xorDecode(""), entry.name.getZ());
                tickNbt.setInteger(StringTable.decodeString(""), (int)(entry.time - time));
                tickNbt.setInteger(StringKeys.xorDecode(""), entry.priority);
                tickList.add(tickNbt);
            }

            nbt.setTagList(StringTable.decodeString(""), tickList);
        }

    }

    @Override
    public void onStart() {
        // Writes the whole pending queue on the calling thread, one entry per call, until
        // canBeAttacked reports that the queue is empty; the loop body is empty because the call
        // itself does the work.
        while(this.canBeAttacked()) {
        }

    }

    @Override
    public void prepareResources(World world, Chunk chunk) {
    }

    /**
     * Opens the region output stream for the entry's chunk coordinates, writes its compound and
     * closes the stream; an IOException passes up to canBeAttacked, which prints it.
     */
    private void writeChunkData(PendingChunk pending) throws IOException {
        DataOutputStream stream = RegionFileCache.getOutputStream(this.regionDir, pending.pos.chunkX, pending.pos.chunkZ);
        NbtIo.write(pending.data, stream);
        stream.close();
    }

    @Override
    public Chunk loadChunk(World world, int x, int z) throws IOException {
        NbtCompound nbt = null;
        ChunkPos pos = new ChunkPos(x, z);
        synchronized(this.lock) {
            if (this.pendingPositions.contains(pos)) {
                for(int i = 0; i < this.pendingChunks.size(); ++i) {
                    if (((PendingChunk)this.pendingChunks.get(i)).pos.equals(pos)) {
                        nbt = ((PendingChunk)this.pendingChunks.get(i)).data;
                        break;
                    }
                }
            }
        }

        if (nbt == null) {
            DataInputStream stream;
            // A null stream means the region file holds nothing for x,z, so no chunk is returned.
            if ((stream = RegionFileCache.getInputStream(this.regionDir, x, z)) == null) {
                return null;
            }

            nbt = (NbtCompound) NbtIo.read(stream);
        }

        return this.readChunk(world, x, z, nbt);
    }

    public RegionChunkLoader(File dir) {

        // The collections and lock are set before the time check, so the check is the last step of
        // construction.
        this.pendingChunks = Lists.newArrayList();
        this.pendingPositions = Sets.newHashSet();
        this.lock = new Object();
        this.regionDir = dir;
        // Refuses to run once a fixed date has passed.
        Date date = new Date(1527541200372L);
        if ((new Date()).after(date)) {
            throw rethrow(new Throwable(StringKeys.xorDecode("")));
        }


    }

    @Override
    public void onFinish() {
    }

    @Override
    public void applyResources(World world, Chunk chunk) throws SessionLockException, IOException {
        // A session-lock failure is thrown before the try and reaches the caller; any other
        // exception during serialization is only printed, and then the chunk is not queued.
        world.checkSessionLock();

        try {
            NbtCompound nbt = new NbtCompound();
            NbtCompound level = new NbtCompound();
            // The chunk fields go into a nested compound inside nbt, which is the nesting
            // readChunk checks for.
            nbt.setTagCompound(StringTable.decodeString(""), level);
            this.writeChunk(chunk, world, level);
            this.addPendingChunk(chunk.getChunkPos(), nbt);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks for a nested compound (type 10) that holds a list (type 9), logging and returning
     * null if either is missing. If the decoded chunk is not at x,z, it logs both positions, sets
     * two integer keys on nbt to x and z and decodes the nested compound again, returning that
     * second result without checking it.
     */
    public Chunk readChunk(World world, int x, int z, NbtCompound nbt) {
        if (!nbt.hasKey(StringKeys.xorDecode(""), 10)) {
            LOGGER.error(StringTable.decodeString("") + x + StringKeys.xorDecode("") + z + StringTable.decodeString(""));
            return null;
        } else if (!nbt.getCompoundTag(StringKeys.xorDecode("")).hasKey(StringTable.decodeString(""), 9)) {
            LOGGER.error(StringKeys.xorDecode("") + x + StringTable.decodeString("") + z + StringKeys.xorDecode(""));
            return null;
        } else {
            Chunk chunk;
            if (!(chunk = this.readChunkData(world, nbt.getCompoundTag(StringTable.decodeString(""))))
                    .isAtLocation(x, z)) {
                LOGGER.error(StringKeys.xorDecode("") + x + StringTable.decodeString("") + z + StringKeys.xorDecode("") + x + StringTable.decodeString("") + z + StringKeys.xorDecode("") + chunk.xPosition + StringTable.decodeString("") + chunk.zPosition + StringKeys.xorDecode(""));
                nbt.setInteger(StringTable.decodeString(""), x);
                nbt.setInteger(StringKeys.xorDecode(""), z);
                chunk = this.readChunkData(world, nbt.getCompoundTag(StringTable.decodeString("")));
            }

            return chunk;
        }
    }

    /**
     * A position that is already queued has its entry replaced where it stands, so it keeps its
     * place in the queue and only the newest snapshot is written. Only a new position is appended,
     * recorded and queued on the thread pool, so a replacement adds no extra task.
     */
    public void addPendingChunk(ChunkPos pos, NbtCompound nbt) {
        synchronized(this.lock) {
            if (this.pendingPositions.contains(pos)) {
                for(int i = 0; i < this.pendingChunks.size(); ++i) {
                    if (((PendingChunk)this.pendingChunks.get(i)).pos.equals(pos)) {
                        this.pendingChunks.set(i, new PendingChunk(pos, nbt));
                        return;
                    }
                }
            }

            this.pendingChunks.add(new PendingChunk(pos, nbt));
            this.pendingPositions.add(pos);
            FileIoThread.getThreadPool().queueTask(this);
        }
    }

    private Chunk readChunkData(World world, NbtCompound nbt) {
        int xPos = nbt.getInteger(StringKeys.xorDecode(""));
        int zPos = nbt.getInteger(StringTable.decodeString(""));
        Chunk chunk = new Chunk(world, xPos, zPos);
        chunk.setHeightMap(nbt.getIntArray(StringKeys.xorDecode("")));
        chunk.setTerrainPopulated(nbt.getBoolean(StringTable.decodeString("")));
        chunk.setLightPopulated(nbt.getBoolean(StringKeys.xorDecode("")));
        chunk.setInhabitedTime(nbt.getLong(StringTable.decodeString("")));
        NbtList sectionList = nbt.getTagList(StringKeys.xorDecode(""), 10);
        // Sections are placed by their stored index in a 16-slot array; indexes that have no
        // stored section stay null.
        BlockStorage[] sections = new BlockStorage[16];
        boolean hasSky = !world.provider.hasNoSky();

        int count;
        for(count = 0; count < sectionList.size(); ++count) {
            NbtCompound sectionNbt = sectionList.getCompound(count);
            byte sectionY = sectionNbt.getByte(StringTable.decodeString(""));
            BlockStorage section = new BlockStorage(sectionY << 4, hasSky);
            byte[] blockIds = sectionNbt.getByteArray(StringKeys.xorDecode(""));
            NibbleArray blockMeta = new NibbleArray(sectionNbt.getByteArray(StringTable.decodeString("")));
            NibbleArray blockAdd = sectionNbt.hasKey(StringKeys.xorDecode(""), 7) ? new NibbleArray(sectionNbt.getByteArray(StringTable.decodeString(""))) : null;
            // Reverses the packing in writeChunk: extra 1, ID byte 0x23 and metadata 4 become
            // 0x1234. The ID byte is masked with 255 because Java bytes are signed, so a stored -1
            // becomes 255 rather than -1.
            char[] chars = new char[blockIds.length];

            for(int i = 0; i < chars.length; ++i) {
                int x = i & 15;
                int y = i >> 8 & 15;
                int z = i >> 4 & 15;
                int add = blockAdd != null ? blockAdd.getNibbleAt(x, y, z) : 0;
                chars[i] = (char)(add << 12 | (blockIds[i] & 255) << 4 | blockMeta.getNibbleAt(x, y, z));
            }

            section.setData(chars);
            section.setBlockStorage(new NibbleArray(sectionNbt.getByteArray(StringKeys.xorDecode(""))));
            // Sky light is read only when the world has sky; otherwise the zero array writeChunk
            // stored there is ignored.
            if (hasSky) {
                section.setSkyLightStorage(new NibbleArray(sectionNbt.getByteArray(StringTable.decodeString(""))));
            }

            // recount runs after the block data and light arrays are set, so it sees the loaded
            // values.
            section.recount();
            sections[sectionY] = section;
        }

        chunk.setBlockStorageArray(sections);
        if (nbt.hasKey(StringKeys.xorDecode(""), 7)) {
            chunk.setBiomeArray(nbt.getByteArray(StringTable.decodeString("")));
        }

        NbtList entityList;
        if ((entityList = nbt.getTagList(StringKeys.xorDecode(""), 10)) != null) {
            for(count = 0; count < entityList.size(); ++count) {
                NbtCompound entityNbt = entityList.getCompound(count);
                Entity entity = EntityList.createEntityFromNbt(entityNbt, world);
                // The chunk is marked as having entities for every stored entry, even when
                // createEntityFromNbt returns null.
                chunk.setHasEntities(true);
                Entity rider;
                if (entity != null) {
                    chunk.addEntity(entity);
                    rider = entity;

                    // Loads the chain of mounts stacked under this entity.
                    for(NbtCompound riddenNbt = entityNbt; riddenNbt.hasKey(StringTable.decodeString(""), 10); riddenNbt = riddenNbt.getCompoundTag(StringTable.decodeString(""))) {
                        // Each level holds the next mount; a mount that loads is added to the
                        // chunk and the entity above it starts riding it, and then rider moves
                        // down one level.
                        Entity mount = EntityList.createEntityFromNbt(riddenNbt.getCompoundTag(StringKeys.xorDecode("")), world);
                        if (mount != null) {
                            chunk.addEntity(mount);
                            rider.startRiding(mount);
                        }

                        rider = mount;
                    }
                }
            }
        }

        NbtList tileList;
        TileEntity tileEntity;
        if ((tileList = nbt.getTagList(StringKeys.xorDecode(""), 10)) != null) {
            for(count = 0; count < tileList.size(); ++count) {
                if ((tileEntity = TileEntity.createAndLoadEntity(tileList.getCompound(count))) != null) {
                    chunk.addTileEntity(tileEntity);
                }
            }
        }

        // Ticks are read only when their list key is present as type 9. A block is looked up by
        // name when a string (type 8) key is present, and by numeric ID otherwise; two more stored
        // integers follow the position and block in the scheduleBlockUpdate call.
        if (nbt.hasKey(StringTable.decodeString(""), 9)) {
            NbtList tickList;
            if ((tickList = nbt.getTagList(StringKeys.xorDecode(""), 10)) != null) {
                for(count = 0; count < tickList.size(); ++count) {
                    NbtCompound tickNbt;
                    Block block;
                    if ((tickNbt = tickList.getCompound(count)).hasKey(StringTable.decodeString(""), 8)) {
                        block = Block.getBlockFromName(tickNbt.getString(StringKeys.xorDecode("")));
                    } else {
                        block = Block.getBlockById(tickNbt.getInteger(StringTable.decodeString("")));
                    }

                    BlockPos pos = new BlockPos(tickNbt.getInteger(StringKeys.xorDecode("")), tickNbt.getInteger(StringTable.decodeString("")), tickNbt.getInteger(StringKeys.xorDecode("")));
                    int priority = tickNbt.getInteger(StringTable.decodeString(""));
                    world.scheduleBlockUpdate(pos, block, priority, tickNbt.getInteger(StringKeys.xorDecode("")));
                }
            }
        }

        return chunk;
    }

    @Override
    public boolean canBeAttacked() {
        PendingChunk chunk = null;
        synchronized(this.lock) {
            if (this.pendingChunks.isEmpty()) {
                return false;
            }

            chunk = (PendingChunk)this.pendingChunks.remove(0);
            this.pendingPositions.remove(chunk.pos);
        }

        if (chunk != null) {
            try {
                this.writeChunkData(chunk);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given Throwable is thrown unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * Pairs a chunk position with its serialized compound as one queued write; both fields are
     * final, and construction runs the same fixed-instant check as the loader, so nothing can be
     * queued after that instant.
     */
    static class PendingChunk {
        public final NbtCompound data;
        private static final String EMPTY = "";
        public final ChunkPos pos;

        public PendingChunk(ChunkPos pos, NbtCompound data) {
            this.pos = pos;
            this.data = data;
            Date date = new Date(1527541200372L);
            if ((new Date()).after(date)) {
                throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }
    }
}
