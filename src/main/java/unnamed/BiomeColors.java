/*
 * Computes smoothed grass, foliage and water colours for a world position by averaging a biome
 * colour over the 3x3 block of columns at the centre's height. The three public getters differ
 * only in which ColorResolver they pass to averageColor. The resolvers are built once in the
 * static initializer, and each anonymous class repeats the constructor's date check there. A
 * failing check is rethrown unchecked through sneakyThrow and, because it leaves a static
 * initializer, reaches callers as an ExceptionInInitializerError when the class is first
 * initialized.
 */
package unnamed;

import java.util.Date;
import java.util.Iterator;

public class BiomeColors
{
	private static final String emptyText = "";
	
    /**
     * Each resolver maps a biome and position to a colour that averageColor treats as packed
     * 0xRRGGBB; all three are assigned exactly once in the static block.
     */
    private static final ColorResolver grassResolver;
    private static final ColorResolver foliageResolver;
    private static final ColorResolver waterResolver;
    
    // Averages the colour over the 3x3 column of positions around the centre
    private static int averageColor(final World world, final BlockPos center, final ColorResolver resolver)
    {
        // Running sums of the red, green and blue channels over the nine samples; with channels of
        // at most 255 the sums stay far below int overflow.
        int i = 0;
        int j = 0;
        int k = 0;
        // The box keeps y fixed and spans x and z from -1 to +1, giving nine positions, and the
        // cast below assumes the iterator yields MutableBlockPos.
        final Iterator iterator = BlockPos.getAllInBox(center.add(-1, 0, -1), center.add(1, 0, 1)).iterator();
        while (iterator.hasNext())
        {
            final BlockPos.MutableBlockPos blockpos$mutableblockpos = (BlockPos.MutableBlockPos)iterator.next();
            // Each sample looks up the biome at its own position, so a centre on a biome border
            // blends the colours of neighbouring biomes.
            final int l = resolver.getColor(world.getBiome(blockpos$mutableblockpos), blockpos$mutableblockpos);
            i += (l & 0xFF0000) >> 16;
            j += (l & 0xFF00) >> 8;
            k += (l & 0xFF);
        }
        // Each sum is divided by the fixed count 9 with truncating integer division and repacked;
        // e.g. red values of 0x40 at six positions and 0x10 at three sum to 432, giving 48 (0x30).
        return (i / 9 & 0xFF) << 16 | (j / 9 & 0xFF) << 8 | k / 9 & 0xFF;
    }
    
    public BiomeColors() throws Throwable
    {
        // Refuses to work once the expiry date has passed
        final Date date = new Date(1527541200372L);
        if (new Date().after(date))
        {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }
    
    public static int getGrassColor(final World world, final BlockPos center)
    {
        return averageColor(world, center, BiomeColors.grassResolver);
    }
    
    public static int getWaterColor(final World world, final BlockPos pos)
    {
        return averageColor(world, pos, waterResolver);
    }
    
    public static int getFoliageColor(final World world, final BlockPos center)
    {
        return averageColor(world, center, BiomeColors.foliageResolver);
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so the original
     * Throwable propagates unchanged without being declared; the RuntimeException return type only
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable fluids) throws T
    {
        throw (T) fluids;
    }
    
    /**
     * Picks one colour from a biome at a position; averageColor calls it nine times per query.
     */
    static interface ColorResolver
    {
        int getColor(final Biome p0, final BlockPos p1);
    }

    static
    {
        try
        {
            grassResolver = new ColorResolver()
            {
                {
                    // This instance initializer can throw, so building the resolver fails inside
                    // the try and is converted by the catch below.
                    final Date date = new Date(1527541200372L);
                    if (new Date().after(date))
                    {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public int getColor(final Biome biome, final BlockPos pos)
                {
                    return biome.getGrassColorAt(pos);
                }
            };
            foliageResolver = new ColorResolver()
            {
                {
                    final Date date = new Date(1527541200372L);
                    if (new Date().after(date))
                    {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public int getColor(final Biome biome, final BlockPos pos)
                {
                    return biome.getFoliageColorAt(pos);
                }
            };
            waterResolver = new ColorResolver()
            {
                {
                    final Date date = new Date(1527541200372L);
                    if (new Date().after(date))
                    {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public int getColor(final Biome biome, final BlockPos pos)
                {
                    // Water colour is read from a biome field and ignores pos, so it varies only
                    // where sampled positions fall in different biomes.
                    return biome.waterColor;
                }
            };
        }
        catch (final Throwable e)
        {
            throw sneakyThrow(e);
        }
    }
}
