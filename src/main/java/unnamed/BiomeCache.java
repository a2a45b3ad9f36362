/*
 * Caches biome and temperature data in 16-by-16 blocks keyed by block coordinates. getBlock packs
 * the shifted x and z into one long key and builds a Block on a miss, which asks the BiomeProvider
 * to fill both arrays. It also stamps the block's last-use time, and getBiome and getBiomes read
 * through it. Each Block sits in both the map and the list, and clearCache walks the list to evict
 * idle blocks from both.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

public class BiomeCache {
    /**
     * Holds the same Blocks as the map, as a list that clearCache can walk; the two must stay in
     * step.
     */
    private List blocks;
    private final BiomeProvider layer;
    private long lastCleanup;
    private LongHashMap cache;
    
    public void clearCache() {
        final long millis = Clock.now();
        final long diff = millis - this.lastCleanup;
        // Runs a pass at most once per 7500 clock units. A negative gap means the clock went
        // backwards, which also forces a pass.
        if (diff > 7500L || diff < 0L) {
            this.lastCleanup = millis;
            for (int i = 0; i < this.blocks.size(); ++i) {
                final Block block = (Block) this.blocks.get(i);
                final long time = millis - block.lastUsed;
                // Evicts blocks unused for more than 30000 units, or stamped later than now.
                if (time > 30000L || time < 0L) {
                    // The i-- keeps the loop on the element that shifted into slot i after the
                    // removal.
                    this.blocks.remove(i--);
                    // Rebuilds the key exactly as getBlock does, with x in the low 32 bits and z
                    // in the high 32; any difference would leave the map entry behind.
                    final long x = block.x & 0xFFFFFFFFL;
                    final long z = (block.z & 0xFFFFFFFFL) << 32;
                    this.cache.remove(x | z);
                }
            }
        }
    }
    
    public Biome getBiome(final int x, final int z, final Biome biome) {
        final Biome biome2 = this.getBlock(x, z).getBiome(x, z);
        if (biome2 == null) {
            return biome;
        }
        return biome2;
    }
    
    public Biome[] getBiomes(final int x, final int z) {
        return this.getBlock(x, z).biomes;
    }
    
    public Block getBlock(final int x, final int z) {
        // The arithmetic shift floors, so x = 37 gives block 2 and x = -1 gives block -1, not 0.
        final int nX = x >> 4;
        final int nZ = z >> 4;
        // Masking stops sign extension: nX = -1 becomes 0x00000000FFFFFFFF, and z is shifted above
        // it, so each (nX, nZ) pair gets its own key.
        final long l1 = nX & 0xFFFFFFFFL;
        final long l2 = (nZ & 0xFFFFFFFFL) << 32;
        final long key = l1 | l2;
        Block block2;
        final Block block = block2 = (Block) this.cache.lookup(key);
        if (block == null) {
            block2 = new Block(nX, nZ);
            this.cache.put(key, block2);
            this.blocks.add(block2);
        }
        final Block block3 = block2;
        // Every lookup, hit or miss, refreshes the stamp that clearCache ages against.
        block3.lastUsed = Clock.now();
        return block2;
    }
    
    public BiomeCache(final BiomeProvider active) {
        this.cache = new LongHashMap();
        this.blocks = Lists.newArrayList();
        try {
            // layer must be set before any Block is built, since Block's constructor reads it
            // through getLayer.
            this.layer = active;
            // Stops working once the build's expiry date has passed.
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static BiomeProvider getLayer(final BiomeCache cache) {
        return cache.layer;
    }
    
    /**
     * XORs each character with one of two keys: the last character takes lastKey, and the keys
     * alternate toward the front. XOR undoes itself, so the same routine also encodes. An empty
     * input gives an empty string.
     */
    public static String decode(final String encoded) {
        final int length = encoded.length();
        final char[] chars = new char[length];
        final int lastKey = 4 << 3 ^ 3;
        final int otherKey = 3 << 3 ^ (3 ^ 5);
        // Characters are keyed alternately, counting back from the last one.
        for (int i = length - 1; i >= 0; --i) {
            final int key = (length - 1 - i) % 2 == 0 ? lastKey : otherKey;
            chars[i] = (char) (encoded.charAt(i) ^ key);
        }
        return new String(chars);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave a method that declares none; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
    
    public class Block
    {
        public final BiomeCache owner;
        public long lastUsed;
        public Biome[] biomes;
        public int z;
        public int x;
        public float[] temperatures;
        
        public Biome getBiome(final int x, final int z) {
            // Row-major with z as the row: x = 37, z = 18 gives 5 | 2 << 4 = 37. Masking to four
            // bits keeps negative coordinates in 0..15.
            return this.biomes[x & 0xF | (z & 0xF) << 4];
        }
        
        public Block(final int x, final int z) {
            try {
                this.owner = BiomeCache.this;
                // 256 entries cover the 16 by 16 columns, filled from the block's world corner at
                // x << 4, z << 4.
                this.temperatures = new float[256];
                this.biomes = new Biome[256];
                this.x = x;
                this.z = z;
                getLayer(BiomeCache.this).fillFloatArea(this.temperatures, x << 4, z << 4, 16, 16);
                getLayer(BiomeCache.this).fillBiomeAreaCached(this.biomes, x << 4, z << 4, 16, 16, false);
                // Stops working once the build's expiry date has passed.
                final Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (final Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
