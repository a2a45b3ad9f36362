/*
 * Decides which chunks get a scattered structure and builds it. canSpawnAtChunk cuts the chunk
 * grid into square regions of spacing chunks and picks one candidate chunk per region from a
 * random drawn from mode. It accepts the candidate only if the biome at the chunk's centre is in
 * validBiomes. createStart then builds a Start, which picks a jungle pyramid, swamp hut or desert
 * pyramid from the biome. containsSwampHut looks at the first piece of the structure at a
 * position.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ScatteredFeature extends MapStructure {

    /**
     * Offsets are drawn below spacing - minSize, so candidates in neighbouring regions differ by
     * at least minSize + 1 chunks along the axis where their regions differ.
     */
    private int minSize;

    private static final String EMPTY_KEY = "";

    /**
     * Holds a single witch entry, and getSpawnList hands out this list itself.
     */
    private List spawnList;

    private static final List validBiomes;

    /**
     * The region size in chunks, with a default of 32.
     */
    private int spacing;

    public ScatteredFeature() {

        try {

            spawnList = Lists.newArrayList();

            spawnList.add(new Biome.SpawnListEntry(WitchEntity.class, 1, 1, 1));

            spacing = 32;

            minSize = 8;

            // Refuses to work after a fixed date
            Date expiry = new Date(1527541200372L);

            if (new Date().after(expiry)) throw new Throwable(StringCrypt.decryptString(""));

        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);

        }

    }

    @Override

    public StructureStart createStart(int chunkX, int chunkZ) {

        // mode and ready are passed as the World and the Random that Start needs.
        return new Start(mode, ready, chunkX, chunkZ);

    }

    public List getSpawnList() {

        return spawnList;

    }

    @Override

    public String getStructureName() {

        return StringDecoder.decode("");

    }

    public boolean containsSwampHut(BlockPos pos) {

        StructureStart start;

        // This needs a Start with at least one component, and only the first piece is checked.
        if ((start = getStructureAt(pos)) != null && start instanceof Start && !start.components.isEmpty()) {

            return (StructurePiece) start.components.getFirst() instanceof FeaturePieces.SwampHut;

        }

        return false;

    }

    public ScatteredFeature(Map options) {

        // The defaults are set first, so the options loop only overrides them. Keys that don't
        // match are ignored, and when several match, the last one wins.
        this();

        try {

            for (Iterator iterator = options.entrySet().iterator(); iterator.hasNext();) {

                Map.Entry entry = (Map.Entry) iterator.next();

                if (((String) entry.getKey()).equals(StringCrypt.decryptString(""))) {

                    // The lower argument minSize + 1 matters because canSpawnAtChunk calls
                    // nextInt(spacing - minSize), which throws unless spacing is greater than
                    // minSize.
                    spacing = NumberUtil.parseIntAtLeast((String) entry.getValue(), spacing, minSize + 1);

                }

            }

            Date expiry = new Date(1527541200372L);

            if (new Date().after(expiry)) throw new Throwable(StringDecoder.decode(""));

        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);

        }

    }

    @Override

    public boolean canSpawnAtChunk(int chunkX, int chunkZ) {

        int originalX = chunkX;

        int originalZ = chunkZ;

        // Shifting negative coordinates makes the division below round down. With spacing 32,
        // chunk -1 becomes -32 and falls in region -1. Without the shift, -1 / 32 is 0, and chunks
        // -31 to 31 would share region 0.
        if (chunkX < 0) {

            chunkX -= spacing - 1;

        }

        if (chunkZ < 0) {

            chunkZ -= spacing - 1;

        }

        // One candidate chunk per spacing-sized region, randomly offset by the region's seed
        int regionX = chunkX / spacing;

        int regionZ = chunkZ / spacing;

        // Both offsets come from this random in turn, X first and then Z, so swapping the two
        // calls changes the chosen chunk.
        Random random = mode.getSeededRandom(regionX, regionZ, 14357617);

        regionX *= spacing;

        regionZ *= spacing;

        // With spacing 32 and minSize 8, each offset is 0 to 23. Region 0 therefore has its
        // candidate in chunks 0 to 23 on each axis.
        regionX += random.nextInt(spacing - minSize);

        regionZ += random.nextInt(spacing - minSize);

        if (originalX == regionX && originalZ == regionZ) {

            Biome biome;

            // The biome is taken at the centre block of the chunk (chunk * 16 + 8). If none is
            // found, the chunk is refused.
            if ((biome = mode.getBiomeProvider().findAnyBiome(new BlockPos(originalX * 16 + 8, 0, originalZ * 16 + 8))) == null) {

                return false;

            }

            Iterator iterator = validBiomes.iterator();

            while (iterator.hasNext()) {

                Biome validBiome = (Biome) iterator.next();

                // Biomes are compared by reference.
                if (biome == validBiome) {

                    return true;

                }

            }

        }

        return false;

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {

        throw (T) exception;

    }

    static {

        validBiomes = Arrays.asList(new Biome[] {Biome.DESERT, Biome.DESERT_HILLS, Biome.JUNGLE, Biome.JUNGLE_HILLS, Biome.SWAMPLAND});

    }

    public static class Start extends StructureStart {

        private static final String EMPTY_LABEL = "";

        public Start() throws Throwable {

            Date expiry = new Date(1527541200372L);

            if (new Date().after(expiry)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");

        }

        /**
         * Biomes other than jungle, swamp and desert add no component, which leaves an empty list
         * that containsSwampHut treats as no hut.
         */
        public Start(World worldIn, Random rand, int chunkX, int chunkZ) {

            super(chunkX, chunkZ);

            try {

                Biome biome = worldIn.getBiome(new BlockPos(chunkX * 16 + 8, 0, chunkZ * 16 + 8));

                if (biome != Biome.JUNGLE && biome != Biome.JUNGLE_HILLS) {

                    if (biome == Biome.SWAMPLAND) {

                        FeaturePieces.SwampHut hut = new FeaturePieces.SwampHut(rand, chunkX * 16, chunkZ * 16);

                        components.add(hut);

                    } else if (biome == Biome.DESERT || biome == Biome.DESERT_HILLS) {

                        FeaturePieces.DesertPyramid pyramid = new FeaturePieces.DesertPyramid(rand, chunkX * 16, chunkZ * 16);

                        components.add(pyramid);

                    }

                } else {

                    FeaturePieces.JunglePyramid pyramid = new FeaturePieces.JunglePyramid(rand, chunkX * 16, chunkZ * 16);

                    components.add(pyramid);

                }

                // This runs after the pieces are added, so the bounds cover them.
                updateBounds();

                Date expiry = new Date(1527541200372L);

                if (new Date().after(expiry)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");

            } catch (Throwable thrown) {

                throw sneakyThrow(thrown);

            }

        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {

            throw (T) exception;

        }

    }

}
