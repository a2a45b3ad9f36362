package unnamed;

import java.util.Date;
import java.util.Random;

public class FlowerBiome extends Biome {
    private static final String EMPTY = "";

    @Override
    public BlockState getBlockState(Random noise) {
        return FLOWER_BLOCK;
    }

    @Override
    public int getGrassColor(BlockPos pos) {
        return 6975545;
    }

    @Override
    public BlockFlower.EnumFlowerType pickFlower(Random noise, BlockPos pos) {
        return BlockFlower.EnumFlowerType.DEFAULT;
    }

    @Override
    public int getFlowerColor(BlockPos pos) {
        return noise.noise(pos.getX() * 0.0225, pos.getZ() * 0.0225) < -0.1 ? 5011004 : 6975545;
    }

    public FlowerBiome(int id) {
        super(id);
        config.rarity = 2;
        config.density = 1;
        config.minHeight = 1;
        config.maxHeight = 8;
        config.size = 10;
        config.variant = 1;
        config.spacing = 4;
        config.offset = 0;
        config.bias = 0;
        config.limit = 5;
        CLASS_ID = 14745518;
        spawnList.add(new Biome.SpawnListEntry(SlimeEntity.class, 1, 1, 1));
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void decorate(Level level, Random rnd, World world, int sourceX, int sourceY, double x) {
        double split;
        if ((split = noise.noise(sourceX * 0.25, sourceY * 0.25)) > 0.0) {
            int chunkX = sourceX & 15;
            int chunkY = sourceY & 15;
            int z = 255;

            while (true) {
                if (z < 0) {
                    break;
                }

                if (world.getState(chunkY, z, chunkX).getBlock().getMaterial() != Material.BASE_BLOCK) {
                    if (z == 62) {
                        if (world.getState(chunkY, z, chunkX).getBlock() != Blocks.FLOWER_BLOCK_41) {
                            world.setBlockState(chunkY, z, chunkX, Blocks.FLOWER_BLOCK_41.getDefaultState());
                            if (split < 0.12) {
                                world.setBlockState(chunkY, z + 1, chunkX, Blocks.TOP_BLOCK_170.getDefaultState());
                            }
                        }
                    }
                    break;
                }

                --z;
            }
        }

        this.populate(level, rnd, world, sourceX, sourceY, x);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
