/*
 * Spawns mobs in two ways. trySpawnNear gathers chunks around non-spectator players into
 * visitedPositions and counts candidates. For each allowed spawn group under its scaled cap, it
 * then tries packs of mobs at random positions in those chunks. spawnMobsInChunk places monster
 * groups on top blocks inside a rectangle. Both paths call canSpawnAt, and visitedPositions is
 * cleared at the start of each trySpawnNear call.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class MobSpawner {
	private final Set<ChunkPos> visitedPositions = Sets.newHashSet();
	/**
	 * 17 squared gives 289, the number of chunks in the 17-by-17 square scanned around one player
	 * (offsets -8 to 8).
	 */
	private static final int MAX_WEIGHT = (int)Math.pow(17.0D, 2.0D);
	private static final String emptyLabel = "";

	public MobSpawner() {
		try {
			// Refuses to run after a fixed cut-off date.
			if( new Date().after( new Date( 1527541200372L ))) {
				throw new Throwable( "aaaaaaaaaaaaaaaaaaaaaa" );
			}
		} catch( Throwable undeclared ) {
			throw rethrow( undeclared );
		}
	}

	public int trySpawnNear( 
			ChunkHolderBase container, boolean allowPeaceful, boolean allowHostile, boolean allowAnimal )
	{
		// Every group is either hostile or not, so with both flags false nothing could spawn.
		if( !allowHostile && !allowPeaceful ) return( 0 );

		{
			this.visitedPositions.clear();
		}
		
		int eligibleChunks = 0;
		for( final PlayerRef playerRef : (List<PlayerRef>) container.players ) {
			if( playerRef.isSpectator() ) continue;
			
			// Dividing by 16 and flooring maps a block coordinate to its chunk: x = -1.0 gives
			// chunk -1, not 0.
			int chunkX = MathHelper.floorDoubleToIntExact(playerRef.x / 16.0);
			int chunkZ = MathHelper.floorDoubleToIntExact(playerRef.z / 16.0);

			int spawnRange = 8;
			for( int xo = -spawnRange; xo <= spawnRange; xo++ ) {
				for( int zo = -spawnRange; zo <= spawnRange; zo++ ) {
					boolean onEdge = ( xo == -spawnRange ) || ( xo == spawnRange ) || ( zo == -spawnRange ) || ( zo == spawnRange );

					ChunkPos chunkPos = new ChunkPos(xo + chunkX, zo + chunkZ);
					if( !this.visitedPositions.contains(chunkPos)) {
						// The counter rises for every chunk not yet in the set, including edge
						// chunks and chunks outside the border. Those are never added, so such a
						// chunk can be counted once per player that reaches it.
						eligibleChunks++;
						if ((onEdge) || (!container.getWorldBorder().contains(chunkPos))) continue;
						this.visitedPositions.add(chunkPos);
					}
				}
			}
		}

		int spawnCount = 0;
		
		BlockPos worldinfo = container.getInfo();
		for( SpawnGroup spawnGroup : SpawnGroup.values()) {
			if( spawnGroup.isHostile() && !allowHostile) continue;
			if( !spawnGroup.isHostile() && !allowPeaceful) continue;
			if( spawnGroup.isAnimal() && !allowAnimal) continue;
			
			int maxCount = container.getCount( spawnGroup.getType() );
			// Scales the cap by eligible chunks per 289, with integer division: a cap of 70 allows
			// 70 at 289 chunks and 140 at 578. A group whose current count is above that is
			// skipped.
			int maxAllowed = spawnGroup.getCap() * eligibleChunks / MAX_WEIGHT;
			if( maxCount > maxAllowed ) continue;

			chunkLoop:
			for( final ChunkPos chunkPos : this.visitedPositions ) {
				BlockPos blockPos = findRandomPosition(container, chunkPos.x, 
						chunkPos.z);
				int originX = blockPos.getX();
				int originY = blockPos.getY();
				int originZ = blockPos.getZ();

				if( container.getBlockState(blockPos).getState().isSolid()) continue;
				
				int spawnGroupCount = 0;
				for (int ii = 0; ii < 3; ii++) {
					int curX = originX;
					int curY = originY;
					int curZ = originZ;
					int i = 6;
					ChunkManager.SpawnListEntry spawnEntry = null;
					SpawnData spawnData = null;
					for (int kk = 0; kk < 4; kk++) {
						// nextInt(6) - nextInt(6) moves each of x and z by -5 to 5 per step.
						// nextInt(1) is always 0, so the height stays at the origin.
						curX += container.random.nextInt(i) - container.random.nextInt(i);
						curY += container.random.nextInt(1) - container.random.nextInt(1);
						curZ += container.random.nextInt(i) - container.random.nextInt(i);

						/* check if this is a valid position */
						BlockPos spawnPos = new BlockPos(curX, curY, curZ);

						float blockX = curX + 0.5F;
						float blockZ = curZ + 0.5F;

						// A position is used only when no player is within 24 blocks and it lies
						// at least 24 blocks (576 squared) from the position returned by getInfo.
						if ((!container.isPlayerNear(blockX, 
								curY, blockZ, 24.0D)) && (worldinfo.squaredDistance(blockX, curY, blockZ) >= 576.0D))
						{
							if (spawnEntry == null) {
									// The entry is looked up once per pack, at its first usable
									// position, and then reused. If there is none, the pack stops.
									spawnEntry = container.getSpawnEntry(spawnGroup, spawnPos);

								if (spawnEntry == null) break;
							}
							if( container.canSpawnEntry(spawnGroup, spawnEntry, spawnPos))
							{
								EntityBase.SpawnPlacementType spawnPlacementType = SpawnPlacements.of(spawnEntry.type);

								if( canSpawnAt(spawnPlacementType, container, spawnPos) ) {
									EntityBase entity;
									try {
										// The entity is built by reflection through a constructor
										// taking the world. Any failure ends the whole call and
										// returns the count so far.
										entity = (EntityBase) spawnEntry.type.getConstructor(new Class[] { ServerWorld.class }).newInstance(new Object[] { container });
									} catch (Exception exception) {
										exception.printStackTrace();
										return spawnCount;
									}

									entity.refresh(blockX, curY, blockZ, container.random.nextFloat() * 360.0F, 0.0F);

									if( entity.canSpawnNow() && entity.isValid() ) {
										spawnData = entity.checkSpawn(
												container.getDifficulty(new BlockPos(entity)), 
												spawnData
												);
										if( entity.isValid() ) {
											container.spawnEntity(entity);
											spawnGroupCount++;
										}

										// Reaching the entity's maximum group size jumps to the
										// next chunk, which skips the remaining packs and the
										// addition below.
										if( spawnGroupCount >= entity.getMaxGroupSize() ) continue chunkLoop;
									}
									// Adds the pack's running total, not just the latest entity.
									spawnCount += spawnGroupCount;
								}
							}
						}
					}
				}
			}
		}

		return spawnCount;
	}

	public static BlockPos findRandomPosition( ServerWorld world, int chunkX, int chunkZ )
	{
		ChunkHolder chunkContainer = world.getChunk(chunkX, chunkZ);

		// Picks block coordinates uniformly inside the chunk: chunk x 3 gives x from 48 to 63.
		int i = chunkX * 16 + world.random.nextInt(16);
		int j = chunkZ * 16 + world.random.nextInt(16);

		int k = MathHelper.roundUp(chunkContainer.getTopY(new BlockPos(i, 0, j)) + 1, 16);
		// The height is drawn below k when k is positive, and otherwise below the chunk height
		// plus 15.
		int m = world.random.nextInt(k > 0 ? k : chunkContainer.getHeight() + 16 - 1);

		return new BlockPos(i, m, j);
	}

	public static boolean canSpawnAt( EntityBase.SpawnPlacementType type, ServerWorld world, BlockPos position ) {
		if (!world.getWorldBorder().contains(position)) return( false);

		Block state = world.getBlockState(position).getState();
		// Water placement needs water here and below, with a non-solid block above. The checks
		// further down apply only to other types.
		if( type == EntityBase.SpawnPlacementType.IN_WATER ) {
			if( state.getFluid().isWater() && 
					world.getBlockState(position.down()).getState().getFluid().isWater() && 
					!world.getBlockState(position.up()).getState().isSolid() 
					) {
				return( true );
			}
			return( false );
		}
		
		BlockPos blockPos1 = position.down();

		if( !ServerWorld.isValidSpawn( world, blockPos1)) return( false );
		
		Block block = world.getBlockState(blockPos1).getState();

		boolean canSpawnOn = (block != Blocks.BEDROCK) && (block != Blocks.BARRIER);
		// The block below must also be neither bedrock nor barrier, and the position itself must
		// be neither solid nor water.
		if( !canSpawnOn || state.isSolid() || state.getFluid().isWater() ||
			world.getBlockState(position.up()).getState().isSolid() 
			) return( false );
		
		return( true );
	}

	public static void spawnMobsInChunk(
			ServerWorld world, 
			ChunkManager pos, 
			int chunkX, 
			int chunkZ, 
			int biome, 
			int supportBlockChance, 
			Random random
			) {
		List entries = pos.getEntries(SpawnGroup.MONSTER);
		// With no MONSTER entries the method returns before drawing any random number.
		if( entries.isEmpty() ) return;
		
		// Each pass spawns one group, so a weight of 0.1 starts a first group about one time in
		// ten.
		while (random.nextFloat() < pos.getWeight()) {
			ChunkManager.SpawnListEntry entry = (ChunkManager.SpawnListEntry) WeightPicker.pick(world.random, 
					entries);
			// Group size is inclusive: min 2 and max 4 give 2 + nextInt(3), which is 2 to 4.
			int count = entry.min + random.nextInt(1 + entry.max - entry.min);
			SpawnData entityliving = null;
			// biome and supportBlockChance set the width and depth of the area from chunkX and
			// chunkZ. nextInt needs them to be positive.
			int originX = chunkX + random.nextInt(biome);
			int originZ = chunkZ + random.nextInt(supportBlockChance);
			int startX = originX;
			int startZ = originZ;
			for (int spawned = 0; spawned < count; spawned++) {
				boolean success = false;
				for (int attempt = 0; (!success) && (attempt < 4); attempt++) {
					BlockPos blockPos = world.getTop(new BlockPos(originX, 0, originZ));
					EntityBase.SpawnPlacementType spawnPlacementType = EntityBase.SpawnPlacementType.ON_GROUND;

					if (canSpawnAt(spawnPlacementType, world, blockPos)) {
						EntityBase entityInsentient;
						try {
							entityInsentient = (EntityBase)
									entry.type.getConstructor(new Class[] { ServerWorld.class }).
									newInstance(new Object[] { world });
						} catch (Exception exception) {
							exception.printStackTrace();

							// continue skips the position change below, so the next attempt
							// retries the same spot.
							continue;
						}

						entityInsentient.refresh(
								originX + 0.5F, blockPos.getY(), originZ + 0.5F, 
								random.nextFloat() * 360.0F, 0.0F);

						world.spawnEntity(entityInsentient);

						entityliving = entityInsentient.checkSpawn( 
								world.getDifficulty(new BlockPos(entityInsentient)), 
								entityliving
								);

						success = true;
					}
					// Each axis moves by -4 to 4. The loop then re-rolls both coordinates around
					// the group start until the point falls inside the area.
					originX += random.nextInt(5) - random.nextInt(5);
					originZ += random.nextInt(5) - random.nextInt(5);
					for (; ((originX < chunkX) || (originX >= chunkX + biome) || (originZ < chunkZ) || (originZ >= chunkZ + supportBlockChance)); originZ = startZ + random.nextInt(5) - random.nextInt(5)) {
						originX = startX + random.nextInt(5) - random.nextInt(5);
					}
				}
			}
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
