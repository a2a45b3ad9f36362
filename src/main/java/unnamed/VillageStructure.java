/*
 * Structure generator that uses a seeded Random to decide whether a structure starts at a given x
 * and z, and builds it from StructurePieces there. canStartAt reseeds the shared random from the
 * coordinates and the world seed, so the same inputs always give the same answer. createStart
 * passes that random to VillageStart, which expands pending pieces in random order and then calls
 * fitBounds. The generator keeps a fixed list of four spawn entries.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 *
 * Structure generator with its own spawn list
 *
 */
public class VillageStructure extends StructureGenerator {
	private static final String EMPTY = "";
    private List spawnEntries;

    public VillageStructure()
    {
        this.spawnEntries = Lists.newArrayList();
        try {
            // Adds the entries to spawnEntries list.
            this.spawnEntries.add(new Biome.SpawnListEntry(Alpha.class, 10, 2, 3));
            this.spawnEntries.add(new Biome.SpawnListEntry(Beta.class, 5, 4, 4));
            this.spawnEntries.add(new Biome.SpawnListEntry(Gamma.class, 10, 4, 4));
            this.spawnEntries.add(new Biome.SpawnListEntry(Delta.class, 3, 4, 4));
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Texts.decode(""));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the list of spawn entries.
     */
    public List getSpawnEntries()
    {
        // Callers get the field itself, so changes they make show up in this generator.
        return this.spawnEntries;
    }

    /**
     * Decides if the structure can start at the location.
     */
    @Override
    public boolean canStartAt(int x, int z)
    {
        // Arithmetic shift floor-divides by 16 into 16-wide cells, so x = -1 gives -1 and x = 20
        // gives 1.
        int t1 = x >> 4;
        int t2 = z >> 4;
        // Shift binds tighter than XOR, so the seed is t1 ^ (t2 << 4) mixed with the world seed;
        // t1 = 1 and t2 = 2 give 1 ^ 32 = 33.
        this.random.setSeed((long)(t1 ^ t2 << 4) ^ this.worldSeed.getSeed());
        // The first value is drawn and thrown away, which shifts every later draw.
        this.random.nextInt();
        // About one cell in three can hold a start, and then only at one x and one z inside it;
        // for t1 = 1 the allowed x is 16 + 4 + nextInt(8), a value from 20 to 27.
        if (this.random.nextInt(3) != 0)
        {
            return false;
        }
        else if (x != (t1 << 4) + 4 + this.random.nextInt(8))
        {
            return false;
        }
        else
        {
            // The z offset is drawn after the x offset, so reordering these draws moves every
            // start position.
            return z == (t2 << 4) + 4 + this.random.nextInt(8);
        }
    }

    @Override
    public String getStructureName()
    {
        return Phrases.decode("");
    }

    @Override
    public StructureStart createStart(int x, int z)
    {
        return new VillageStructure.VillageStart(this.worldSeed, this.random, x, z);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class VillageStart extends StructureStart {
    	private static final String EMPTY = "";

		public VillageStart() throws Throwable {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        public VillageStart(Target ws, Random random, int chunkX, int chunkZ) {
            super(chunkX, chunkZ);
            try {
                // The start piece sits at block (chunkX * 16 + 2, chunkZ * 16 + 2).
                StructurePieces.StartPiece s = new StructurePieces.StartPiece(random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
                this.pieces.add(s);
                s.buildChildren(s, this.pieces, random);
                List l1 = s.pending;
                List l2;

                // l1 and l2 both refer to s.pending, so each pass removes a random pending piece
                // and builds its children, until the list is empty.
                for (l2 = s.pending; !l2.isEmpty(); l2 = l1) {
                    int i = random.nextInt(l2.size());
                    StructurePiece s1 = (StructurePiece)l2.remove(i);
                    s1.buildChildren(s, this.pieces, random);
                }

                this.updateBoundingBox();
                this.fitBounds(ws, random, 48, 70);
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
