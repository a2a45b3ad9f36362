/*
 * Places village structures at start chunks spread around the world origin. The constructor
 * collects biome entries with positive weight and sets a spread, a ring count and a starts array,
 * which the options map can override. contains fills every start from the world seed on its first
 * call and then checks whether a chunk matches one, and getCenters turns the filled starts into
 * block centers at height 64. createStart builds VillageStart objects until one has a usable first
 * piece. Constructors throw after a fixed expiry instant.
 */
package unnamed;

import com.google.common.collect.Lists;
import lombok.SneakyThrows;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class VillageFeature extends StructureFeature {
    private int count;
    private double spread;
    private List pieces;
    private ChunkCoord[] starts = new ChunkCoord[3];
    private boolean generated;

    private static final String EMPTY = "";

    @SneakyThrows
    public VillageFeature() {
        this.spread = 32.0D;
        this.count = 3;
        this.pieces = Lists.newArrayList();

        // Only non-null entries with weight above zero are kept; this list is what contains passes
        // to findSpawn.
        BiomeEntry[] biomes = BiomeEntry.getAllEntries();
        int length = biomes.length;

        for (int i = 0; i < length; ++i) {
            BiomeEntry biome = biomes[i];
            if (biome != null && biome.weight > 0.0F) {
                this.pieces.add(biome);
            }
        }

        Date expiry = new Date(1527541200372L);
        Date now = new Date();

        if (now.after(expiry)) {
            throw new Throwable(StringCipher.decrypt(EMPTY));
        }
    }

    @SneakyThrows
    public VillageFeature(Map optionsMap) {
        this();

        // Each key is compared against a decrypted name, and each matched value is parsed with the
        // current setting and a minimum of 1. The defaults are a spread of 32.0, 3 start slots and
        // a count of 3. A new starts array holds only null slots until contains fills them.
        Iterator entryIterator = optionsMap.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (((String) entry.getKey()).equals(StringDecoder.decrypt(EMPTY))) {
                this.spread = MathHelper.parseDoubleAtLeast(
                        (String) entry.getValue(), this.spread, 1.0D);
            } else if (((String) entry.getKey()).equals(StringCipher.decrypt(EMPTY))) {
                this.starts = new ChunkCoord[MathHelper.parseIntAtLeast(
                        (String) entry.getValue(), this.starts.length, 1)];
            } else if (((String) entry.getKey()).equals(StringDecoder.decrypt(EMPTY))) {
                this.count = MathHelper.parseIntAtLeast((String) entry.getValue(), this.count, 1);
            }
        }

        Date expiry = new Date(1527541200372L);
        Date now = new Date();

        if (now.after(expiry)) {
            throw new Throwable(StringCipher.decrypt(EMPTY));
        }
    }

    @Override
    public StructureStart createStart(int chunkX, int chunkZ) {
        VillageStart start = new VillageStart(this.world, this.rand, chunkX, chunkZ);

        // A new start is built with the same rand until one has at least one piece and its first
        // piece, cast to Stairs2, has a non-null entrance.
        for (; start.getPieces().isEmpty() || ((VillagePieces.Stairs2) start.getPieces().get(0)).entrance == null; start = new VillageStart(this.world, this.rand, chunkX, chunkZ)) {
        }

        return start;
    }

    @Override
    public String getName() {
        return StringDecoder.decrypt(EMPTY);
    }

    @Override
    public List getCenters() {
        List centers = Lists.newArrayList();
        ChunkCoord[] array = this.starts;
        int len = array.length;

        for (int i = 0; i < len; ++i) {
            ChunkCoord start = array[i];
            if (start != null) {
                // Only filled slots contribute, so before contains has run every slot is null and
                // the list is empty.
                centers.add(start.getCenterBlockAt(64));
            }
        }

        return centers;
    }

    @Override
    public boolean contains(int chunkX, int chunkZ) {
        if (!this.generated) {
            // childRandom is the same object as parentRandom, so every draw comes from one
            // sequence seeded by the world seed, and the same seed yields the same starts.
            Random parentRandom = new Random();
            Random childRandom = parentRandom;
            parentRandom.setSeed(this.world.getSeed());

            double rotation = parentRandom.nextDouble() * 3.141592653589793D * 2.0D;
            int distance = 1;

            for (int index = 0; index < this.starts.length; ++index) {
                // With distance 1, a spread of 32 and a draw of 0.5, the result is (1.25 + 0.5) *
                // 32 = 56. At rotation 0 that gives spreadX 56 and spreadZ 0, and findSpawn is
                // then asked around block (904, 8) with 112.
                double chunkSpread = (1.25D * distance + childRandom.nextDouble()) * this.spread * distance;
                int spreadX = (int) Math.round(Math.cos(rotation) * chunkSpread);
                int spreadZ = (int) Math.round(Math.sin(rotation) * chunkSpread);

                BlockPos resultPos;
                if ((resultPos = this.world.getBiomeSource().findSpawn((spreadX << 4) + 8, (spreadZ << 4) + 8, 112, this.pieces, childRandom)) != null) {
                    // When a spawn position is found, it replaces the ring point, using its
                    // getChunkX and getChunkZ results shifted right by 4.
                    spreadX = resultPos.getChunkX() >> 4;
                    spreadZ = resultPos.getChunkZ() >> 4;
                }

                this.starts[index] = new ChunkCoord(spreadX, spreadZ);
                // Each start advances the angle by 2π·distance/count, so with a count of 3 and a
                // distance of 1 the starts sit 120 degrees apart.
                rotation += 6.283185307179586D * distance / this.count;
                // Once index reaches count, the next starts move outward: distance grows by 2 to 6
                // and count grows by 1 to 2.
                if (index == this.count) {
                    distance += 2 + childRandom.nextInt(5);
                    this.count += 1 + childRandom.nextInt(2);
                }
            }

            this.generated = true;
        }

        for (ChunkCoord littleStart : this.starts) {
            if (chunkX == littleStart.chunkX && chunkZ == littleStart.chunkZ) {
                return true;
            }
        }

        return false;
    }

    public static class VillageStart extends StructureStart {
        private static final String EMPTY_LABEL = "";

        public VillageStart() throws Throwable {
            Date expiry = new Date(1527541200372L);
            Date now = new Date();

            if (now.after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa" + EMPTY_LABEL);
            }
        }

        @SneakyThrows
        public VillageStart(World world, Random random, int chunkX, int chunkZ) {
            super(chunkX, chunkZ);

            VillagePieces.init();
            // The first piece sits 2 blocks into the chunk on both axes; chunk (1, 2) gives block
            // (18, 34).
            VillagePieces.Stairs2 village = new VillagePieces.Stairs2(0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
            this.pieces.add(village);
            village.placeNext(village, this.pieces, random);
            List openEndPieces = village.connections;

            List pendingPieces;
            // pendingPieces and openEndPieces both refer to village.connections. Each pass removes
            // a random entry and calls its placeNext, and the loop stops once that list is empty.
            for (pendingPieces = openEndPieces; !pendingPieces.isEmpty(); pendingPieces = openEndPieces) {
                int index = random.nextInt(openEndPieces.size());
                Piece piece = (Piece) openEndPieces.remove(index);
                piece.placeNext(village, this.pieces, random);
            }

            // layout runs only after all pieces are placed and before generate uses the world and
            // random.
            this.layout();
            this.generate(world, random, 10);

            Date expiry = new Date(1527541200372L);
            Date now = new Date();

            if (now.after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa" + EMPTY_LABEL);
            }
        }
    }
}
