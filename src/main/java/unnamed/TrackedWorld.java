/*
 * Keeps a client-side world in which every entity added through it is recorded in a tracked set,
 * and any entity whose add fails is parked in a pending set that each tick retries, up to ten per
 * tick. The removal paths keep the two sets in step: unlinking drops an entity from tracked, while
 * removing one that is still ticking moves it back to pending. Each tick also advances world and
 * day time, ticks the chunk loader and loads blocks for at most ten regions not yet visited in the
 * current round. Sounds, particles, light and entity lookups go through the Minecraft instance
 * captured at construction, and block changes raise the syncing flag while a ReplayServer reports
 * itself active.
 */
package unnamed;

import com.google.common.collect.Sets;
import net.minecraft.client.Minecraft;

import java.util.Date;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Client-side world that keeps track of the entities it spawns and re-adds those that could not be added yet.
 */
public class TrackedWorld
        extends ServerWorld {
    /**
     * Chunk positions already handled by updateLoadedChunks in the current round; once it covers
     * every region it is cleared, so the next round starts over.
     */
    private final Set unloadQueue;
    /**
     * One mutable position reused by displayRandomTicks for every sampled block, so each try moves
     * its origin instead of allocating.
     */
    private BoxGrid boxGrid;
    /**
     * Entities whose addEntity returned false, or tracked entities removed while still ticking;
     * tick re-adds up to ten of them per call.
     */
    private final Set pendingEntities;
    private static final String EMPTY = "";
    /**
     * True only while setBlock runs and isDemoMode reports true; read through isSyncing.
     */
    private boolean syncing;
    /**
     * Every entity passed to addEntity or addEntityWithId stays here until unlinkEntity,
     * findEntityById or a non-ticking removeEntity drops it.
     */
    private final Set tracked = Sets.newHashSet();
    private ClientInstance client;
    private ChunkLoader chunkLoader;
    /**
     * Captured once; the static getMinecraft accessor lets the anonymous crash-report callables
     * reach it.
     */
    private final Minecraft minecraft;

    public TrackedWorld(ClientInstance client,
                        GameSettingsView settings,
                        int dimensionId,
                        WorldSettings worldSettings,
                        Difficulty difficulty) {
        super(new WorldOptions(),
                new WorldHandle(settings,
                        StringDecoder.unscramble(EMPTY)),
                WorldProviders.createProvider(dimensionId),
                difficulty,
                true);
        try {
            // The body sits in a try whose catch rethrows unchanged, so any throwable raised here
            // leaves the constructor without being declared.
            pendingEntities = Sets.newHashSet();
            this.minecraft = Minecraft.getInstance();
            this.unloadQueue = Sets.newHashSet();
            this.boxGrid = new BoxGrid(0,
                    0,
                    0,
                    3);
            this.syncing = false;
            this.client = client;
            this.getSettings()
                    .apply(worldSettings);
            this.worldRegistry.setWorld(this);
            this.setSpawnPoint(new BlockPos(8,
                    64,
                    8));
            // createChunkSource also stores the loader in chunkLoader, which tick and
            // setChunkLoaded call later, so this assignment must run before either.
            this.chunkSource = createChunkSource();
            this.levelInfo = new WorldInfo();
            this.initLevel();
            this.initChunks();
            Reflector.register(Reflector.WORLD_EVENT,
                    this);
            // The exact-class comparison replaces only a plain LocalServer, not a subclass; the
            // ReplayServer put in its place is what isDemoMode checks later.
            if (this.minecraft.integratedServer != null && this.minecraft.integratedServer.getClass() == LocalServer.class) {
                this.minecraft.integratedServer = new ReplayServer(this.minecraft,
                        this.client);
            }
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(XorDecoder.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void removeEntity(Entity block) {
        super.removeEntity(block);
        int count = 0;
        if (this.tracked.contains(block)) {
            if (block.isTicking()) {
                this.pendingEntities.add(block);
                int flag = 1;
            } else {
                this.tracked.remove(block);
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        // World time grows by one per tick, and day time by one more whenever the level-data
        // boolean read next is set.
        this.setWorldTime(this.getWorldTime() + 1L);
        if (this.getLevelData()
                .getBoolean(StringDecoder.unscramble(EMPTY))) {
            this.setDayTime(this.getDayTime() + 1L);
        }
        this.profiler.push(XorDecoder.decode(EMPTY));
        int index;
        // Each pass takes whatever entity the set's iterator yields first and removes it before
        // calling addEntity; a failed add puts it back through addEntity, so it is retried on a
        // later tick. An entity already in broadcaster is dropped without being added again.
        for (int step = index = 0; step < 10 && !this.pendingEntities.isEmpty(); step = index) {
            Entity trackedEntity = (Entity) this.pendingEntities.iterator()
                    .next();
            this.pendingEntities.remove(trackedEntity);
            if (!this.broadcaster.contains(trackedEntity)) {
                this.addEntity(trackedEntity);
            }
            ++index;
        }
        this.profiler.pop(StringDecoder.unscramble(EMPTY));
        // The chunk loader ticks before updateLoadedChunks, which then loads block data for up to
        // ten regions.
        this.chunkLoader.tick();
        this.profiler.pop(EMPTY);
        this.updateLoadedChunks();
        this.profiler.endSection();
    }

    public void addEntityWithId(int chunkKey,
                                Entity entity) {
        Entity existing;
        // Because getEntityById is overridden, an id equal to the cursor's id resolves to the
        // cursor, and that is what gets unlinked. Any earlier entity under the id is unlinked,
        // which also removes it from tracked.
        if ((existing = this.getEntityById(chunkKey)) != null) {
            this.unlinkEntity(existing);
        }
        this.tracked.add(entity);
        entity.setOwner(chunkKey);
        // The entity is tracked and registered in entityLookup whether or not the add succeeds; on
        // failure it waits in pendingEntities, which addEntity also fills, and a set ignores the
        // duplicate.
        if (!this.addEntity(entity)) {
            this.pendingEntities.add(entity);
        }
        this.entityLookup.register(chunkKey,
                entity);
    }

    public static Minecraft getMinecraft(TrackedWorld world) {
        return world.minecraft;
    }

    public static Set getTrackedEntities(TrackedWorld world) {
        return world.tracked;
    }

    @Override
    public void unlinkEntity(Entity entity) {
        super.unlinkEntity(entity);
        this.tracked.remove(entity);
    }

    /**
     * Samples 1000 positions around (x, y, z). Each axis offset is the difference of two
     * nextInt(16) draws, so it runs from -15 to 15 and leans toward zero; draws of 3 and 10 turn x
     * = 100 into px = 93. Each sampled block's tick gets one Random made per call, while the
     * offsets come from the world's rng.
     */
    public void displayRandomTicks(int x, int y, int z) {
        int range = 16;
        Random random = new Random();
        Target target = this.minecraft.cursor.getTarget();
        // Portal smoke is enabled only in spectator mode when the cursor's target id looks up to
        // Block.PORTAL.
        int portal = (this.minecraft.playerController.isSpectatorMode() && target != null && ItemLookup.lookup(target
                .getId()) == Block.PORTAL) ? 1 : 0;
        BoxGrid grid = this.boxGrid;
        int tries;
        for (int i = tries = 0; i < 1000; i = tries) {
            int px = x + this.rng.nextInt(range) - this.rng.nextInt(range);
            int py = y + this.rng.nextInt(range) - this.rng.nextInt(range);
            int pz = z + this.rng.nextInt(range) - this.rng.nextInt(range);
            grid.setOrigin(px,
                    py,
                    pz);
            // The grid is passed by reference and moved on the next try, so it is valid only
            // within this iteration.
            BlockState state = this.getBlockState(grid);
            state.getBlock()
                    .tick(this,
                            grid,
                            state,
                            random);
            if (portal != 0 && state.getBlock() == Block.PORTAL) {
                this.spawnParticle(ParticleTypes.SMOKE,
                        px + 0.5f,
                        py + 0.5f,
                        pz + 0.5f,
                        0.0,
                        0.0,
                        0.0);
            }
            ++tries;
        }
    }

    @Override
    public int getCombinedLight(final BlockPos block, int level) {
        level = super.getCombinedLight(block, level);
        // The base light value is passed through LightCalculator only while LightSettings is
        // enabled; otherwise it is returned unchanged.
        if (LightSettings.isEnabled()) {
            level = LightCalculator.combine(block, level);
        }
        return level;
    }

    @Override
    public int getViewDistance() {
        return this.minecraft.options.renderDistance;
    }

    @Override
    public void updateLoadedChunks() {
        super.updateLoadedChunks();
        // retainAll forgets positions that are no longer regions; if every region has already been
        // visited, the set is cleared to begin a new round.
        this.unloadQueue.retainAll(this.chunkRegions);
        if (this.unloadQueue.size() == this.chunkRegions.size()) {
            this.unloadQueue.clear();
        }
        int count = 0;
        for (final ChunkPos chunkPos : (Set<ChunkPos>) this.chunkRegions) {
            if (!this.unloadQueue.contains(chunkPos)) {
                // Chunk coordinates times 16 give the chunk's block origin; chunk (2, -3) starts
                // at block (32, -48).
                final int cx = chunkPos.chunkX * 16;
                final int cz = chunkPos.chunkZ * 16;
                this.profiler.push(XorDecoder.decode(EMPTY));
                this.loadChunkBlocks(cx,
                        cz,
                        this.getChunk(chunkPos.chunkX,
                                chunkPos.chunkZ));
                this.profiler.endSection();
                ++count;
                this.unloadQueue.add(chunkPos);
                // At most ten regions are loaded per call, and each is marked visited, so later
                // calls continue with the regions not yet reached.
                if (count >= 10) {
                    return;
                }
            }
        }
    }

    @Override
    public Entity getEntityById(int id) {
        // The cursor entity is matched before the base lookup, so its id never reaches the base
        // lookup.
        if (id == this.minecraft.cursor.getId()) {
            return this.minecraft.cursor;
        }
        return super.getEntityById(id);
    }

    public Entity findEntityById(int id) {
        Entity entity;
        // A hit in entityLookup is dropped from tracked and unlinked before being returned; a miss
        // returns null and changes nothing.
        if ((entity = (Entity) this.entityLookup.getById(id)) != null) {
            this.tracked.remove(entity);
            this.unlinkEntity(entity);
        }
        return entity;
    }

    @Override
    public CrashReportSection createCrashReport(final CrashReport text) {
        try {
            // Adds four sections to the base report: tracked count and contents, pending count and
            // contents, the cursor's description, and a text chosen by whether getOwner is null.
            // Each value is produced by its callable's call method.
            final CrashReportSection crashReport = super.createCrashReport(text);
            crashReport.addSafely(StringDecoder.unscramble(EMPTY),
                    new Callable() {
                        private static final String KEY_A = "";

                        {
                            Date date = new Date(1527541200372L);
                            if (new Date().after(date)) {
                                throw new Throwable(ShiftDecoder.decode(""));
                            }
                        }

                        @Override
                        public String call() {
                            return TrackedWorld.this.tracked.size() + MaskDecoder.decode(KEY_A) +
                                    TrackedWorld.this.tracked.toString();
                        }
                    });
            crashReport.addSafely(XorDecoder.decode(EMPTY),
                    new Callable() {
                        private static final String KEY_B = "";

                        {
                            Date date = new Date(1527541200372L);
                            if (new Date().after(date)) {
                                throw new Throwable(LocalServer.decode(""));
                            }
                        }

                        @Override
                        public String call() {
                            return TrackedWorld.this.pendingEntities.size() + TableDecoder.decode(KEY_B) +
                                    TrackedWorld.this.pendingEntities.toString();
                        }
                    });
            crashReport.addSafely(StringDecoder.unscramble(EMPTY),
                    new Callable() {
                        private static final String KEY_C = "";

                        {
                            Date date = new Date(1527541200372L);
                            if (new Date().after(date)) {
                                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                            }
                        }

                        @Override
                        public String call() {
                            return TrackedWorld.getMinecraft(TrackedWorld.this).cursor.getDescription();
                        }
                    });
            crashReport.addSafely(XorDecoder.decode(EMPTY),
                    new Callable() {
                        private static final String KEY_D = "";

                        {
                            Date date = new Date(1527541200372L);
                            if (new Date().after(date)) {
                                throw new Throwable(TextDecoder.decode(""));
                            }
                        }

                        @Override
                        public String call() {
                            if (TrackedWorld.getMinecraft(TrackedWorld.this).getOwner() == null) {
                                return FlagDecoder.decode("");
                            }
                            return TextDecoder.decode("");
                        }
                    });
            return crashReport;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void flushCache() {
    }

    public boolean isSyncing() {
        return this.syncing;
    }

    public void flushPending() {
        // Entities queued for removal leave broadcaster first, and then each is unlinked from its
        // chunk when it sits in a chunk that hasChunk confirms.
        this.broadcaster.removeAll(this.removedEntities);
        int index = 0;
        for (int i = index; i < this.removedEntities.size(); i = index) {
            final Entity entity = (Entity) this.removedEntities.get(index);
            final Entity entity2 = entity;
            int chunkX = entity.tileX;
            int chunkZ = entity.tileZ;
            if (entity.inChunk && this.hasChunk(chunkX,
                    chunkZ,
                    true)) {
                this.getChunk(chunkX,
                        chunkZ)
                        .unlinkEntity(entity2);
            }
            ++index;
        }
        int j;
        for (int k = j = 0; k < this.removedEntities.size(); k = j) {
            // Each queued entity goes through removeEntity, which may send a tracked,
            // still-ticking one back to pendingEntities, before the queue is cleared.
            this.removeEntity((Entity) this.removedEntities.get(j++));
        }
        this.removedEntities.clear();
        int m;
        for (int n = m = 0; n < this.broadcaster.size(); n = m) {
            final Entity entity3 = (Entity) this.broadcaster.get(m);
            if (entity3.chunkHolder != null) {
                // An entity is kept when its chunk holder is still live and points back to it; a
                // stale link is cut on both sides before the removed check.
                if (!entity3.chunkHolder.removed && entity3.chunkHolder.holder == entity3) {
                    ++m;
                    continue;
                }
                entity3.chunkHolder.holder = null;
                entity3.chunkHolder = null;
            }
            if (entity3.removed) {
                int bx = entity3.tileX;
                int bz = entity3.tileZ;
                if (entity3.inChunk && this.hasChunk(bx,
                        bz,
                        true)) {
                    this.getChunk(bx,
                            bz)
                            .unlinkEntity(entity3);
                }
                // The post-decrement and the ++m below cancel, so the index stays on the element
                // that shifted into slot m.
                this.broadcaster.remove(m--);
                this.removeEntity(entity3);
            }
            ++m;
        }
    }

    @Override
    public boolean setBlock(final BlockPos pos, final BlockState newState, final int flags) {
        // syncing mirrors isDemoMode only for the duration of the base call and is reset to false
        // once it returns.
        this.syncing = this.isDemoMode();
        final boolean result = super.setBlock(pos, newState, flags);
        this.syncing = false;
        return result;
    }

    /**
     * Has an empty body, so the call in checkPlayer has no effect.
     */
    public void addParticleSpawn(final int a, final int b, final int c, final int d, final int e, final int f) {
    }

    @Override
    public ChunkSource createChunkSource() {
        // Assigns chunkLoader as a side effect, so the field is set whenever the base class or the
        // constructor asks for a chunk source.
        return this.chunkLoader = new ChunkLoader(this);
    }

    @Override
    public void setDayTime(long time) {
        TrackedWorld tracked;
        // Negative times are stored as their absolute value, so -6000 becomes 6000; a game rule is
        // written in either branch before setDayTimeSuper stores the time.
        if (time < 0L) {
            time = -time;
            tracked = this;
            tracked.getLevelData()
                    .setGameRule(StringDecoder.unscramble(EMPTY),
                            XorDecoder.decode(EMPTY));
        } else {
            tracked = this;
            tracked.getLevelData()
                    .setGameRule(StringDecoder.unscramble(EMPTY),
                            XorDecoder.decode(EMPTY));
        }
        tracked.setDayTimeSuper(time);
    }

    @Override
    public void playSound(final double x,
                          final double y,
                          final double z,
                          final String name,
                          final float volume,
                          final float pitch,
                          final boolean delayed) {
        final double distance = this.minecraft.getSoundSystem()
                .distanceSquared(x,
                        y,
                        z);
        final SoundPacket sound = new SoundPacket(new SoundId(name),
                volume,
                pitch,
                (float) x,
                (float) y,
                (float) z);
        // Distant delayed sounds are postponed by the distance over 40 seconds, sent as ticks at
        // 20 per second; a squared distance of 1600 is 40 blocks, giving 1.0 s and 20 ticks.
        // Sounds within 10 blocks, or with delayed false, play at once.
        if (delayed && distance > 100.0) {
            final double delay = Math.sqrt(distance) / 40.0;
            this.minecraft.getEffects()
                    .playDelayed(sound,
                            (int) (delay * 20.0));
        } else {
            this.minecraft.getEffects()
                    .play(sound);
        }
    }

    @Override
    public void broadcastState() {
        // Sends a SyncPacket over the client connection instead of any base broadcast.
        this.client.getConnection()
                .sendPacket(new SyncPacket(StringDecoder.unscramble(EMPTY)));
    }

    public void playSoundAt(final BlockPos pos, final String name, final float volume, final float pitch, final boolean delayed) {
        // Adds 0.5 on each axis so the sound comes from the block's centre.
        this.playSound(pos.getX() + 0.5,
                pos.getY() + 0.5,
                pos.getZ() + 0.5,
                name,
                volume,
                pitch,
                delayed);
    }

    public static Set getPendingEntities(TrackedWorld world) {
        return world.pendingEntities;
    }

    private boolean isDemoMode() {
        // Reports true only while the integrated server is a ReplayServer whose replay is active.
        if (this.minecraft.integratedServer instanceof ReplayServer) {
            return ((ReplayServer) this.minecraft.integratedServer).isReplayActive();
        }
        return false;
    }

    public void setPendingScreen(final ScreenHandle screen) {
        this.pendingScreen = screen;
    }

    @Override
    public void removeFromTracked(final Entity entity) {
        super.removeFromTracked(entity);
        // Dropping the entity from pending keeps tick from adding it back.
        if (this.pendingEntities.contains(entity)) {
            this.pendingEntities.remove(entity);
        }
    }

    public boolean checkPlayer(final BlockPos pos, final BlockState newState) {
        final int x = pos.getX();
        final int y = pos.getY();
        final int z = pos.getZ();
        this.addParticleSpawn(x,
                y,
                z,
                x,
                y,
                z);
        // Calls the base setBlock with flags 3 directly, skipping this class's override, so
        // syncing is left unchanged.
        return super.setBlock(pos,
                newState,
                3);
    }

    public void setChunkLoaded(final int cx, final int cz, final boolean loaded) {
        boolean flag;
        if (loaded) {
            flag = loaded;
            this.chunkLoader.loadChunk(cx,
                    cz);
        } else {
            this.chunkLoader.unloadChunk(cx,
                    cz);
            flag = loaded;
        }
        // Only unloading marks blocks dirty, across the full column from y 0 to 256; chunk (2, -1)
        // covers x 32 to 47 and z -16 to -1.
        if (!flag) {
            this.markBlocksDirty(cx * 16,
                    0,
                    cz * 16,
                    cx * 16 + 15,
                    256,
                    cz * 16 + 15);
        }
    }

    @Override
    public void addParticle(final double x, final double y, final double z, final double vx, final double vy, final double vz, final ParticleOptions options) {
        // Particles are queued on the client's particle queue instead of being spawned directly.
        this.minecraft.particleQueue.enqueue(new ParticleTask(this,
                x,
                y,
                z,
                vx,
                vy,
                vz,
                this.minecraft.particleQueue,
                options));
    }

    @Override
    public boolean addEntity(final Entity entity) {
        final boolean added = super.addEntity(entity);
        // Every entity passed in becomes tracked even if the base add fails; a failure is queued
        // in pending and returns false, while a successful BlockEntityHolder add starts its
        // HolderSound.
        this.tracked.add(entity);
        if (!added) {
            this.pendingEntities.add(entity);
            return added;
        }
        if (entity instanceof BlockEntityHolder) {
            this.minecraft.getEffects()
                    .play(new HolderSound((BlockEntityHolder) entity));
        }
        return added;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void setDayTimeSuper(long time) {
        // Gives setDayTime a way to reach the base implementation past its own override.
        super.setDayTime(time);
    }
}
