/*
 * A Biome variant whose behaviour depends on a hot flag. pickSpawn picks a shrub or tree feature,
 * pickAmbientSpawn picks tall grass, and decorate adds one melon attempt and fifty spread attempts
 * to the base decoration. The constructor sets inherited fields and spawn lists from the flag, and
 * it fails after a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SpawnBiome extends Biome {
    private boolean isHot;

    @Override
    public Feature pickSpawn(Random random) {
        // Odds: 1 in 10 returns fallbackSpawn. Otherwise, for a non-hot biome the split is shrub
        // 45%, jungle tree 15% and plain tree 30%. A hot biome never gets a jungle tree, so it
        // splits shrub 45% and plain tree 45%. Plain tree heights run from 4 to 10.
        if (random.nextInt(10) == 0) {
            return this.fallbackSpawn;
        } else {
            return random.nextInt(2) == 0 ? new ShrubFeature(BlockType.EnumType.blue.toBlockState(), BlockType.EnumType.DEFAULT_KEY.toBlockState()) : (!this.isHot && random.nextInt(3) == 0 ? new JungleTreeFeature(false, 10, 20, BlockType.EnumType.blue.toBlockState(), BlockType.EnumType.blue.toBlockState() ) : new PlainTreeFeature(false, 4 + random.nextInt(7), BlockType.EnumType.blue.toBlockState(), BlockType.EnumType.blue.toBlockState(), true));
        }
    }

    @Override
    public WorldFeature pickAmbientSpawn(Random random) {
        // One in four picks MEDIUM grass; the rest pick SMALL.
        return random.nextInt(4) == 0 ? new TallGrassFeature(TallGrass.EnumType.MEDIUM) : new TallGrassFeature(TallGrass.EnumType.SMALL);
    }

    @Override
    public void decorate(World world, Random random, BlockPos pos) {
        super.decorate(world, random, pos);
        // The x and z offsets fall in 8 to 23 from pos.
        int i = random.nextInt(16) + 8;
        int j = random.nextInt(16) + 8;
        // y is drawn from 0 up to twice the top block's height, exclusive. A height of 0 makes
        // nextInt throw IllegalArgumentException.
        int k = random.nextInt(world.getTopBlock(pos.getPos(i, 0, j)).getHeight() * 2);
        (new MelonFeature()).tryAction(world, random, pos.getPos(i, k, j));
        SpreadFeature worldfeaturespreadgrassjungle = new SpreadFeature();

        for(int l = 0; l < 50; ++l) {
            i = random.nextInt(16) + 8;
            k = 1;
            j = random.nextInt(16) + 8;
            // Each of the 50 spread attempts starts at height 128 at a fresh random column.
            worldfeaturespreadgrassjungle.tryAction(world, random, pos.getPos(i, 128, j));
        }
    }

    public SpawnBiome(int id, boolean hot) {
        super(id);
        try {
            this.isHot = hot;
            // The value written to authFailureReason.index depends on the hot flag: 2 when hot, 50
            // otherwise.
            if (hot) {
                this.authFailureReason.index = 2;
            } else {
                this.authFailureReason.index = 50;
            }

            this.authFailureReason.maxX = 25;
            this.authFailureReason.ready =  4;
            // PassiveMob entries are added only when not hot. The HostileMob entry below is added
            // in both cases.
            if (!hot) {
                this.spawnableMonsters.add(new Biome.SpawnListEntry(PassiveMob.class, 2, 1, 1));
            }

            this.spawnableCreatures.add(new Biome.SpawnListEntry(HostileMob.class, 10, 4, 4));

            // Refuse to construct after a fixed cutoff date.
            Date starting = new Date(1527541200372L);

            Date now = new Date();

            if (now.after(starting)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
