package unnamed;

import java.util.Date;

/**
 * Flower generator.
 */
public class FlowerGenerator extends Generator {

	private static final String unusedTag = "";
	
	/**
	 * Constructor.
	 */
	public FlowerGenerator() {

		// Expiration check
		try {
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Flower feature.
	 */
	public AbstractInventoryAction flowerFeature = new FlowerFeature(Blocks.DEFAULT_CONFIG, BlockType.EnumFlowerType.DANDELION);

	/**
	 * Populate a chunk.
	 * 
	 * @param chunk Chunk to populate
	 */
	@Override
	public void populate(Chunk chunk) {
		
		// Prepare
		this.prepare();

		// Flowers at a random spot in the chunk
		if (random.nextInt(5) == 0) {
			int dx = random.nextInt(16) + 8;
			int dz = random.nextInt(16) + 8;
			this.flowerFeature.tryAction(world, this.random, (this.world.getTopSolidOrLiquidBlock(this.chunkPos.offset(dx, 0, dz))));
		}

		// Spawn an entity in the origin chunk
		if (chunkPos.getX() == 0 && chunkPos.getZ() == 0) {
			SpawnedEntity entity = new SpawnedEntity(this.world);
			entity.setLocationAndAngles(0.0, 128.0, 0.0, random.nextFloat() * 360, 0.0F);
			this.world.spawnEntity(entity);
		}

	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

}
