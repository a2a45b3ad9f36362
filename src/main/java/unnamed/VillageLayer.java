/*
 * A structure layer that places villages on a grid of cells, each spacing units wide. isValid
 * picks one candidate per cell from a Random obtained for that cell and accepts it only if
 * findBiome passes for SPAWN_BIOMES. createPiece builds a Village there, and its constructor lays
 * out a start piece and then builds pending roads before paths, in random order. It then counts
 * the non-road pieces to set the flag that isComplete reports. The map constructor applies
 * settings after the no-arg constructor has set separation to 8.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class VillageLayer extends BiomeLayer
{
    /**
     * These biomes are passed to findBiome in isValid, and Arrays.asList makes the list
     * fixed-size.
     */
    public static final List SPAWN_BIOMES = Arrays.asList(new Biome[] {Biome.PLAINS, Biome.DESERT, Biome.SAVANNA});

    private int distance;
    /**
     * This must exceed separation, because isValid calls nextInt(spacing - separation) and nextInt
     * needs a positive bound.
     */
    private int spacing = 32;

    /**
     * Candidates fall only in the first spacing - separation positions of each cell.
     */
    private int separation;

    public static class Village extends VillagePiece
    {
        /**
         * Set when more than two non-road pieces were built, reported by isComplete and carried
         * through the NBT methods.
         */
        private boolean averageHeight;

        public Village() throws Throwable
        {
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(NameCipher.decodeString(""));
            }
        }

        public Village(World world, Random rand, int chunkX, int chunkZ, int techLevel)
        {
            super(chunkX, chunkZ);

            try
            {
                List roadPlans = VillagePieces.getRoads(rand, techLevel);
                // The start piece sits 2 in from the chunk origin, so chunk 3 gives (3 << 4) + 2 =
                // 50.
                VillagePieces.Village startPiece = new VillagePieces.Village(world.getWorld(), 0, rand, (chunkX << 4) + 2, (chunkZ << 4) + 2, roadPlans, techLevel);
                components.add(startPiece);
                startPiece.build(startPiece, components, rand);

                List roads = startPiece.roads;
                List paths = startPiece.paths;

                // A path is built only when no road is pending. Both lists are rechecked on each
                // pass, so entries added during a build are processed too. The random removal
                // index randomises the build order.
                while (!roads.isEmpty() || !paths.isEmpty())
                {
                    if (roads.isEmpty())
                    {
                        int index = rand.nextInt(paths.size());
                        VillageComponent component = (VillageComponent) paths.remove(index);
                        component.build(startPiece, components, rand);
                    }
                    else
                    {
                        int index = rand.nextInt(roads.size());
                        VillageComponent component = (VillageComponent) roads.remove(index);
                        component.build(startPiece, components, rand);
                    }
                }

                finish();

                int i = 0;
                Iterator iterator = components.iterator();
                while (iterator.hasNext())
                {
                    VillageComponent component = (VillageComponent) iterator.next();
                    if (!(component instanceof VillagePieces.Road))
                    {
                        i++;
                    }
                }
                // Three non-road pieces give true, and two give false.
                averageHeight = i > 2;

                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable(KeyCipher.decodeString(""));
                }
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public boolean isComplete()
        {
            return averageHeight;
        }

        @Override
        public void readFromNBT(NbtCompound tagCompound)
        {
            super.readFromNBT(tagCompound);
            // The key must match the one writeToNBT stores, or the flag will not survive a save
            // and reload.
            averageHeight = tagCompound.getBoolean(NameCipher.decodeString(""));
        }

        @Override
        public void writeToNBT(NbtCompound tagCompound)
        {
            super.writeToNBT(tagCompound);
            tagCompound.setBoolean(KeyCipher.decodeString(""), averageHeight);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    public VillageLayer()
    {
        try
        {
            separation = 8;
            // stops working after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(TextCipher.decodeString(""));
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public VillageLayer(Map parameters)
    {
        // this() must run first so that separation is already 8 when it is used as the minimum for
        // spacing.
        this();
        try
        {
            // Keys that match neither setting are ignored. The current value is passed in along
            // with a minimum: 0 for distance and separation + 1, which is 9, for spacing.
            Iterator iterator = parameters.entrySet().iterator();
            while (iterator.hasNext())
            {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (((String) entry.getKey()).equals(StringCipher.decodeString("")))
                {
                    distance = MathHelper.parseIntAtLeast((String) entry.getValue(), distance, 0);
                }
                else if (((String) entry.getKey()).equals(TextCipher.decodeString("")))
                {
                    spacing = MathHelper.parseIntAtLeast((String) entry.getValue(), spacing, separation + 1);
                }
            }

            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(StringCipher.decodeString(""));
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getName()
    {
        return StringCipher.decodeString("");
    }

    @Override
    public VillagePiece createPiece(int chunkX, int chunkZ)
    {
        // distance is passed in as techLevel, which the Village constructor hands to
        // VillagePieces.getRoads.
        return new Village(world, rand, chunkX, chunkZ, distance);
    }

    @Override
    public boolean isValid(int blockX, int blockZ)
    {
        int x = blockX;
        int z = blockZ;

        // Shifting negatives first makes the division round down rather than toward zero. With
        // spacing 32, -1 becomes -32 and lands in cell -1, not cell 0.
        if (blockX < 0) blockX -= spacing - 1;
        if (blockZ < 0) blockZ -= spacing - 1;

        int i = blockX / spacing;
        int j = blockZ / spacing;
        // world.seed receives only the two cell indices and a constant, so no other part of the
        // position feeds the choice of candidate.
        Random random = world.seed(i, j, 10387312);
        i *= spacing;
        j *= spacing;
        // Offsets lie in [0, spacing - separation), so with 32 and 8, cell 2 (start 64) yields a
        // candidate from 64 to 87.
        i += random.nextInt(spacing - separation);
        j += random.nextInt(spacing - separation);

        // Only the one candidate per cell can pass, and the biome is checked at coordinate * 16 +
        // 8, so 64 maps to 1032.
        return x == i && z == j && world.getWorld().findBiome(x * 16 + 8, z * 16 + 8, 0, SPAWN_BIOMES);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
