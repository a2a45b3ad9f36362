/*
 * Keeps a 128×128 grid of color bytes together with a world center, a scale and a dimension, and
 * reads or writes them through a CompoundTag in load and save. update rebuilds the decorations map
 * from tracked players, the spectator view and a team list, and addDecoration turns each world
 * position into marker coordinates relative to the center. One MapInfo per player is held in both
 * infoByKey and mapInfos; onTick widens each one's dirty rectangle, and getPacket asks the
 * player's MapInfo to build a MapDataPacket from the shared colors and decorations. Like the other
 * constructors, this one throws once a fixed timestamp has passed.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecoratedMapData extends MapDataBase {
    /**
     * World coordinates of the map center, set by load or setCenter and subtracted in
     * addDecoration.
     */
    public int centerX;
    public int centerZ;
    public byte dimension;
    /**
     * Used as a shift: one pixel covers 1 << scale world units in addDecoration.
     */
    public byte scale;
    /**
     * Row-major: the pixel at column x and row y is at index x + y * 128.
     */
    public byte[] colors = new byte[16384]; //pixelMapColor data, one byte represents one pixel, panels are 128x128 pixels
    /**
     * Maps a Player to its MapInfo; the same MapInfo objects are listed in mapInfos, and update
     * and getOrCreateInfo add to both together.
     */
    private Map infoByKey = Maps.newHashMap();
    private static final String EMPTY_STR = "";
    public List mapInfos = Lists.newArrayList();
    /**
     * Keyed by a decoration id string; a linked map keeps insertion order for the values that go
     * into each packet.
     */
    public Map decorations = Maps.newLinkedHashMap();

    public DecoratedMapData(String name) {
        super(name);
        try {
            Date date = new Date(1527541200372L);

            // Refuses to work once this date has passed
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decode(""));
            }
        } catch (Throwable error) {
            // Rethrown unchecked, so construction fails once the time check trips.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void load(CompoundTag tag) {
        this.dimension = tag.getByte(TextDecoder.decode(""));
        this.centerX = tag.getInt(StringDecoder.decode(""));
        this.centerZ = tag.getInt(TextDecoder.decode(""));
        this.scale = tag.getByte("");
        this.scale = (byte) Mth.clampInt(this.scale, 0, 4);
        short width = tag.getShort(StringDecoder.decode(""));
        short height = tag.getShort(TextDecoder.decode(""));

        // Data already stored at full size is used as-is; any other size is copied into a fresh
        // 128×128 array, centered.
        if (width == 128 && height == 128) {
            this.colors = tag.getByteArray(StringDecoder.decode(""));
        } else {
            byte[] rawPixelData = tag.getByteArray(TextDecoder.decode(""));
            this.colors = new byte[16384];
            // Offsets that center the stored image: a width of 64 gives startX 32, so source
            // columns 0 to 63 land on 32 to 95; a width of 192 gives −32, and source columns that
            // would fall outside 0 to 127 are dropped by the bounds checks below.
            int startX = (128 - width) / 2;
            int startY = (128 - height) / 2;
            int i = 0;
            // i is 0, so both loops start at the first row and column.
            for (int y = i; y < height; ++y) {
                int yAfterTransform = y + startY;

                if (yAfterTransform >= 0 && yAfterTransform < 128) {
                    int x = i;
                    for (x = i; x < width; ++x) {
                        int xAfterTransform = x + startX;

                        if (xAfterTransform >= 0 && xAfterTransform < 128) {
                            // The source array is indexed with its own width as the row stride,
                            // the target with 128.
                            this.colors[xAfterTransform + yAfterTransform * 128] = rawPixelData[x + y * width];
                        }
                    }
                }
            }
        }

    }

    @Override
    public void save(CompoundTag tag) {
        tag.putByte(StringDecoder.decode(""), this.dimension);
        tag.putInt(TextDecoder.decode(""), this.centerX);
        tag.putInt(StringDecoder.decode(""), this.centerZ);
        tag.putByte("", this.scale);
        // Both dimensions are always written as 128, so reloading saved data takes the direct-copy
        // branch in load.
        tag.putShort(TextDecoder.decode(""), (short) 128);
        tag.putShort(StringDecoder.decode(""), (short) 128);
        tag.putByteArray(TextDecoder.decode(""), this.colors);
    }

    public void setCenter(double x, double z, int zoom) {
        // j is the span of world units one map covers at this zoom: 128 at zoom 0, 256 at zoom 1.
        int j = 128 * (1 << zoom);
        int panelX = Mth.floorDoubleToIntExact((x + 64.0D) / j);
        int panelZ = Mth.floorDoubleToIntExact((z + 64.0D) / j);

        // Snaps the center to a grid of size j, offset by 64: with zoom 0 and x = 100, (100 + 64)
        // / 128 = 1.28, which rounds down to panel 1, so centerX = 128 + 64 − 64 = 128.
        this.centerX = panelX * j + j / 2 - 64;
        this.centerZ = panelZ * j + j / 2 - 64;
    }

    public void update(Player player, MapTrackerState state) {
        // Registers the player the first time it is seen, the same way getOrCreateInfo does.
        if (!this.infoByKey.containsKey(player)) {
            DecoratedMapData.MapInfo worldmapdata_worldmapinfo = new DecoratedMapData.MapInfo(player);

            this.infoByKey.put(player, worldmapdata_worldmapinfo);
            this.mapInfos.add(worldmapdata_worldmapinfo);
        }

        // A player whose tracker state no longer contains this state loses its own marker.
        if (!player.trackerState.contains(state)) {
            this.decorations.remove(player.name());
        }

        int itemstack = 0;

        while (itemstack < this.mapInfos.size()) {
            DecoratedMapData.MapInfo itemmapdecoration = (DecoratedMapData.MapInfo) this.mapInfos
                    .get(itemstack);

            // Entries whose player is removed or no longer tracks this state (when not a
            // spectator) are dropped from both collections; the others get a type-0 marker when in
            // the same dimension.
            if (!itemmapdecoration.key.removed && (itemmapdecoration.key.trackerState.contains(state) || state.isSpectator())) {
                if (!state.isSpectator() && itemmapdecoration.key.dimension == this.dimension) {
                    this.addDecoration(0, itemmapdecoration.key.level,
                            itemmapdecoration.key.name(), itemmapdecoration.key.x,
                            itemmapdecoration.key.z,
                            itemmapdecoration.key.yRot);
                }
            } else {
                this.infoByKey.remove(itemmapdecoration.key);
                this.mapInfos.remove(itemmapdecoration);
            }

            ++itemstack;
        }

        // A spectator gets a type-1 marker at the spectator position, its yaw scaled by 90.
        if (state.isSpectator()) {
            SpectatorState entitylivingbase = state.spectatorState();
            BlockPos blockpos = entitylivingbase.getPosition();

            this.addDecoration(1, player.level,
                    StringDecoder.decode("") + entitylivingbase.getName(), blockpos.x(),
                    blockpos.z(),
                    entitylivingbase.viewRotation.getYaw() * 90);
        }

        if (state.hasTeam() && state.team().contains(TextDecoder.decode(""), 9)) {
            ListTag nbttaglist = state.team().getList(StringDecoder.decode(""), 10);

            itemstack = 0;

            while (itemstack < nbttaglist.size()) {
                CompoundTag nbttagcompound = nbttaglist.get(itemstack);

                // Ids already present are skipped, so team entries never overwrite an existing
                // marker of the same id.
                if (!this.decorations.containsKey(nbttagcompound.getString(""))) {
                    this.addDecoration(nbttagcompound.getByte(""), player.level,
                            nbttagcompound.getString(""), nbttagcompound.getDouble(TextDecoder.decode("")),
                            nbttagcompound.getDouble(StringDecoder.decode("")), nbttagcompound.getDouble(TextDecoder.decode("")));
                }

                ++itemstack;
            }
        }

    }

    public Packet getPacket(MapTrackerState state,
                                      Level level, Player player) {
        DecoratedMapData.MapInfo worldmapdata_worldmapinfo = (DecoratedMapData.MapInfo) this.infoByKey.get(player);

        // Returns null for a player without a MapInfo; otherwise the MapInfo decides whether a
        // packet is due.
        return worldmapdata_worldmapinfo == null ? null : worldmapdata_worldmapinfo.tick(state);
    }

    public void onTick(int x, int y) {
        super.tick();

        MapInfo worldmapdata_worldmapinfo;

        // The update clause runs after each next(), so update(x, y) is called on every MapInfo in
        // the list.
        for (Iterator iterator = this.mapInfos.iterator(); iterator.hasNext(); worldmapdata_worldmapinfo.update(x, y))
        {
            worldmapdata_worldmapinfo = (MapInfo) iterator.next();
        }

    }

    public DecoratedMapData.MapInfo getOrCreateInfo(Player player) {
        DecoratedMapData.MapInfo worldmapdata_worldmapinfo = (DecoratedMapData.MapInfo) this.infoByKey.get(player);

        if (worldmapdata_worldmapinfo == null) {
            worldmapdata_worldmapinfo = new DecoratedMapData.MapInfo(player);
            this.infoByKey.put(player, worldmapdata_worldmapinfo);
            this.mapInfos.add(worldmapdata_worldmapinfo);
        }

        return worldmapdata_worldmapinfo;
    }

    private void addDecoration(int type, Level level,
                               String id, double worldX, double worldZ, double rotation) {
        // k is the number of world units per pixel at the current scale.
        int k = 1 << this.scale;
        float markerPixelX = (float) (worldX - (double) this.centerX) / (float) k;
        float markerPixelZ = (float) (worldZ - (double) this.centerZ) / (float) k;
        // Marker coordinates are in half-pixels, rounded: with scale 1 (k = 2) and worldX =
        // centerX + 50, markerPixelX is 25 and markerX is (int) 50.5 = 50.
        byte markerX = (byte) ((int) (markerPixelX * 2.0F + 0.5D));
        byte markerZ = (byte) ((int) (markerPixelZ * 2.0F + 0.5D));
        int k1 = 63;
        byte mapDecoRotation;

        if (markerPixelX >= (float) (-k1) && markerPixelZ >= (float) (-k1) && markerPixelX <= (float) k1 && markerPixelZ <= (float) k1) {
            // Splits the full turn into 16 steps after a nudge of 8 degrees away from zero:
            // rotation 90 gives 98 * 16 / 360 = 4.35, so step 4.
            double d4 = rotation + (rotation < 0.0D ? -8.0D : 8.0D);

            mapDecoRotation = (byte) ((int) (d4 * 16.0D / 360.0D));
            if (this.dimension < 0) {
                // Pseudo-random rotation derived from the world time
                int j1 = (int) (level.getWorldInfo().getWorldTime() / 10L);

                // The shift and mask keep the result in 0 to 15, the same range as the computed
                // rotation.
                mapDecoRotation = (byte) (j1 * j1 * 34187121 + j1 * 121 >> 15 & 15);
            }
        } else {
            // Positions at 320 pixels or more from the center on either axis remove the marker and
            // add nothing.
            if (Math.abs(markerPixelX) >= 320.0F || Math.abs(markerPixelZ) >= 320.0F) {
                this.decorations.remove(id);
                return;
            }

            // Between 63 and 320 pixels the marker becomes type 6, unrotated, and is pinned to the
            // map edge.
            type = 6;
            mapDecoRotation = 0;
            if (markerPixelX <= (float) (-k1)) {
                // (int) 128.5 is 128, which the byte cast turns into −128, the lowest edge value.
                markerX = (byte) ((int) ((double) (k1 * 2) + 2.5D));
            }

            if (markerPixelZ <= (float) (-k1)) {
                markerZ = (byte) ((int) ((double) (k1 * 2) + 2.5D));
            }

            if (markerPixelX >= (float) k1) {
                // 127 is the highest byte value, the opposite edge.
                markerX = (byte) (k1 * 2 + 1);
            }

            if (markerPixelZ >= (float) k1) {
                markerZ = (byte) (k1 * 2 + 1);
            }
        }

        this.decorations.put(id, new MapDecoration((byte) type, markerX, markerZ, mapDecoRotation));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Per-player state: a dirty rectangle of changed pixels and a counter that paces packets when
     * nothing has changed.
     */
    public class MapInfo {
        public final Player key;
        /**
         * Starts true with the rectangle 0 to 127 on both axes, so the first tick sends the whole
         * grid.
         */
        private boolean dirty;
        private int minX;
        private int minZ;
        private int maxX;
        private int maxZ;
        private static final String EMPTY_STR = "";
        private int counter;
        public int tag;

        /**
         * The enclosing DecoratedMapData whose colors, scale and decorations go into each packet.
         */
        public final DecoratedMapData owner;

        public MapInfo(Player player) {
            try {
                this.owner = DecoratedMapData.this;
                this.dirty = true;
                this.minX = 0;
                this.minZ = 0;
                this.maxX = 127;
                this.maxZ = 127;
                this.key = player;
                Date date = new Date(1527541200372L);

                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        public Packet tick(MapTrackerState state) {
            if (this.dirty) {
                this.dirty = false;
                // Sends the dirty rectangle as origin plus size, so the full grid becomes 0, 0,
                // 128, 128, and clears dirty until update sets it again.
                return new MapDataPacket(state.id(), this.owner.scale, this.owner.decorations.values(), this.owner.colors, this.minX, this.minZ, this.maxX + 1 - this.minX, this.maxZ + 1 - this.minZ);
            } else {
                // With nothing changed, a packet with an empty rectangle (decorations only) goes
                // out when the counter is 0, 5, 10 and so on; other calls return null.
                return this.counter++ % 5 == 0 ? new MapDataPacket(state.id(), this.owner.scale, this.owner.decorations.values(), this.owner.colors, 0, 0, 0, 0) : null;
            }
        }

        public void update(int x, int y) {
            // While dirty, the rectangle grows to include the new pixel; otherwise a new one-pixel
            // rectangle starts there.
            if (this.dirty) {
                this.minX = Math.min(this.minX, x);
                this.minZ = Math.min(this.minZ, y);
                this.maxX = Math.max(this.maxX, x);
                this.maxZ = Math.max(this.maxZ, y);
            } else {
                this.dirty = true;
                this.minX = x;
                this.minZ = y;
                this.maxX = x;
                this.maxZ = y;
            }

        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
