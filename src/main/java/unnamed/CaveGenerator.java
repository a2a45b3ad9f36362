/*
 * Carves winding cave tunnels into a block buffer for one target chunk. generate picks, with a 1
 * in 50 chance, a start point inside a source chunk and hands a random heading, width and seed to
 * addTunnel, which carves only where the tunnel passes through the target (origin) chunk.
 * addTunnel steps along the tunnel, turning it a little at each step, and cuts an ellipsoid around
 * each step point unless water is nearby. The thicknessTable field is instance state: each
 * addTunnel call refills it and then reads it. The constructor throws once the clock passes a
 * fixed instant, so no generator can be built after that.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class CaveGenerator extends MapGenBase {
	
	private static final String classId = "CL_00000390";

	/**
	 * A length of zero or less picks a random length, and a lengthIndex of -1 marks a room, which
	 * carves at most one cut. Carving stops early once the tunnel can no longer reach the target
	 * chunk.
	 */
	public void addTunnel(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double xPosition, double yPosition, double zPosition, float horizontalDisplacement, float originalYaw, float originalPitch, int lengthIndex, int length, double zMidpoint) {


		// Each tunnel has its own seed, so its shape does not depend on how many values rand has
		// already produced.
		Random random = new Random(seed);
		double xCenter = chunkX * 16 + 8;
		double zCenter = chunkZ * 16 + 8;
		float currentPitch = 0.0F;
		float currentYaw = 0.0F;

		if(length <= 0) {
			// For example, with range 8 maxLength is 112 and length falls in 85..112, because
			// nextInt(28) gives 0..27.
			int maxLength = range * 16 - 16;
			length = maxLength - random.nextInt(maxLength / 4);
		}

		boolean isRoom = false;

		if(lengthIndex == -1) {
			lengthIndex = length / 2;
			isRoom = true;
		}

		float randomWalker = 1.0F;
		int thicknessTableIndex = 0;
		
		for(int i = 0; i < 256; ++i) {
			// Entry 0 always draws a fresh value. After that each entry keeps the previous one
			// with a chance of 2 in 3, so the values come in runs; each one is the square of a
			// number in [1,2).
			if(thicknessTableIndex == 0 || random.nextInt(3) == 0) {
				randomWalker = 1.0F + random.nextFloat() * random.nextFloat() * 1.0F;
			}
			
			thicknessTable[thicknessTableIndex] = randomWalker * randomWalker;
			thicknessTableIndex = thicknessTableIndex + 1;
		}

		while(lengthIndex < length) {
			// The radius follows a sine arch that is largest halfway along. With
			// horizontalDisplacement 4 and lengthIndex = length/2 it is 5.5, and verticalOffset is
			// then 16.5 when zMidpoint is 3, before each is scaled by a factor from 0.75 to 1.0.
			double horizontalRadius = 1.5D + (double) (MathHelper.sin((float) lengthIndex * (float) Math.PI / (float) length) * horizontalDisplacement * 1.0F);
			double verticalOffset = horizontalRadius * zMidpoint;
			horizontalRadius *= (double) random.nextFloat() * 0.25D + 0.75D;
			verticalOffset *= (double) random.nextFloat() * 0.25D + 0.75D;
			
			float cosineOfPitch = MathHelper.cos(originalPitch);
			float sineOfPitch = MathHelper.sin(originalPitch);

			xPosition += MathHelper.cos(originalYaw) * cosineOfPitch;
			yPosition += (double) sineOfPitch;
			zPosition += MathHelper.sin(originalYaw) * cosineOfPitch;

			// The pitch is pulled back toward level by 0.7 each step, while the two change rates
			// decay and pick up random kicks, so the path drifts smoothly.
			originalPitch *= 0.7F;
			originalPitch += currentYaw * 0.05F;
			originalYaw += currentPitch * 0.05F;

			currentYaw *= 0.8F;
			currentPitch *= 0.5F;
			currentYaw += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
			currentPitch += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;

			// Outside rooms, about one step in four moves the tunnel on without carving.
			if(isRoom || random.nextInt(4) != 0) {

				double xDistanceFromCenter = xPosition - xCenter;
				double zDistanceFromCenter = zPosition - zCenter;
				double lengthLeft = length - lengthIndex;
				double maxRange = horizontalDisplacement + 2.0F + 16.0F;

				// This gives up once the distance to the chunk centre, less the steps left, is
				// beyond reach.
				if(xDistanceFromCenter * xDistanceFromCenter + zDistanceFromCenter * zDistanceFromCenter - lengthLeft * lengthLeft > maxRange * maxRange) {
					return;
				}

				if(xPosition >= xCenter - 16.0D - horizontalRadius * 2.0D && zPosition >= zCenter - 16.0D - horizontalRadius * 2.0D && xPosition <= xCenter + 16.0D + horizontalRadius * 2.0D && zPosition <= zCenter + 16.0D + horizontalRadius * 2.0D) {
					// These are chunk-local bounds padded by one block and clamped below to the
					// chunk and to heights 1..248.
					int minX = MathHelper.floorDoubleToIntExact(xPosition - horizontalRadius) - chunkX * 16 - 1;
					int maxX = MathHelper.floorDoubleToIntExact(xPosition + horizontalRadius) - chunkX * 16 + 1;
					int yStart = MathHelper.floorDoubleToIntExact(yPosition - verticalOffset) - 1;
					int yEnd = MathHelper.floorDoubleToIntExact(yPosition + verticalOffset) + 1;
					
					int minZ = MathHelper.floorDoubleToIntExact(zPosition - horizontalRadius) - chunkZ * 16 - 1;
					int maxZ = MathHelper.floorDoubleToIntExact(zPosition + horizontalRadius) - chunkZ * 16 + 1;

					if(minX < 0) {
						minX = 0;
					}

					if(maxX > 16) {
						maxX = 16;
					}

					if(yStart < 1) {
						yStart = 1;
					}

					if(yEnd > 248) {
						yEnd = 248;
					}

					if(minZ < 0) {
						minZ = 0;
					}

					if(maxZ > 16) {
						maxZ = 16;
					}

					boolean foundWater = false;
					
					for(int currentX = minX; !foundWater && currentX < maxX; ++currentX) {
						for(int currentZ = minZ; !foundWater && currentZ < maxZ; ++currentZ) {
							for(int currentY = yEnd + 1; !foundWater && currentY >= yStart - 1; --currentY) {
								if(currentY >= 0 && currentY < 256) {
									IBlockState state;
									if((state = primer.getBlockState(currentX, currentY, currentZ)).getBlock() == Blocks.FLOWING_WATER || state.getBlock() == Blocks.WATER) {
										foundWater = true;
									}

									// In interior columns, jumping to yStart makes the next pass
									// check yStart-1, so only the top and bottom layers are
									// scanned there. Border columns are scanned at every height.
									if(currentY != yStart - 1 && currentX != minX && currentX != maxX - 1 && currentZ != minZ && currentZ != maxZ - 1) {
										currentY = yStart;
									}
								}
							}
						}
					}

					// if there's no water nearby
					if(!foundWater) {
						for(int currentX = minX; currentX < maxX; ++currentX) {
							// convert the block position into a fraction of the radius
							double normalizedXFromCenter = ((double) (currentX + chunkX * 16) + 0.5D - xPosition) / horizontalRadius;

							for(int currentZ = minZ; currentZ < maxZ; ++currentZ) {
								// convert the block position into a fraction of the radius
								double normalizedZFromCenter = ((double) (currentZ + chunkZ * 16) + 0.5D - zPosition) / horizontalRadius;

								boolean foundGrassAbove = false;

								if(normalizedXFromCenter * normalizedXFromCenter + normalizedZFromCenter * normalizedZFromCenter < 1.0D) {
									for(int currentY = yEnd; currentY > yStart; --currentY) {

										double normalizedYFromCenter = ((double) (currentY - 1) + 0.5D - yPosition) / verticalOffset;
										// The table entry for the height sets the xz thickness,
										// and the vertical term is divided by 6.
										if((normalizedXFromCenter * normalizedXFromCenter + normalizedZFromCenter * normalizedZFromCenter) * (double) thicknessTable[currentY - 1] + normalizedYFromCenter * normalizedYFromCenter / 6.0D < 1.0D) {

											IBlockState blockState;
											// remember whether grass was found above in this column
											if((blockState = primer.getBlockState(currentX, currentY, currentZ)).getBlock() == Blocks.GRASS) {
												foundGrassAbove = true;
											}

											if(blockState.getBlock() == Blocks.STONE || blockState.getBlock() == Blocks.DIRT || blockState.getBlock() == Blocks.GRASS) {
												
												// fill with lava near the bottom, otherwise carve out air
												if(currentY - 1 < 10) {
													primer.setBlockState(currentX, currentY, currentZ, Blocks.FLOWING_LAVA.getDefaultState());
												} else {
													primer.setBlockState(currentX, currentY, currentZ, Blocks.AIR.getDefaultState());
													
													// Once grass above has been carved away, the dirt
													// that is now exposed gets the biome's top block.
													if(foundGrassAbove && primer.getBlockState(currentX, currentY - 1, currentZ).getBlock() == Blocks.DIRT) {
														primer.setBlockState(currentX, currentY - 1, currentZ, worldObj.getBiomeGenForCoords(new BlockPos(currentX + chunkX * 16, 0, currentZ + chunkZ * 16)).topBlock);
													}
												}
											}
										}
									}
								}
							}
						}

						if(isRoom) {
							break;
						}
					}
				}
			}

			++lengthIndex;
		}
	}

	@Override
	public void generate(World worldIn, final int chunkX, final int chunkZ, final int originChunkX, final int originChunkZ, ChunkPrimer primer) {
		// Only 1 chunk in 50 starts a tunnel.
		int numberOfCaves = rand.nextInt(50);

		if(numberOfCaves == 0){
			double xPosition = (double) (chunkX * 16 + rand.nextInt(16));
			// This gives a height from 20 to 66 that leans low. For example, an inner draw of 0
			// makes it 20..27.
			double yPosition = (double) (rand.nextInt(rand.nextInt(40) + 8) + 20);
			double zPosition = (double) (chunkZ * 16 + rand.nextInt(16));
			byte tunnelCount = 1;

			for(int i = 0; i < tunnelCount; ++i){
				float yaw = rand.nextFloat() * (float) Math.PI * 2.0F;
				float pitch = (rand.nextFloat() - 0.5F) * 2.0F / 8.0F;
				float horizontalDisplacement = (rand.nextFloat() * 2.0F + rand.nextFloat()) * 2.0F;
				addTunnel(rand.nextLong(), originChunkX, originChunkZ, primer, xPosition, yPosition, zPosition, horizontalDisplacement, yaw, pitch, 0, 0, 3.0D);
			}
		}
	}

	/**
	 * Only the first 256 entries are filled. Lookups use heights up to 247.
	 */
	private float[] thicknessTable = new float[1024];

	// refuses to be constructed after a fixed point in time
	public CaveGenerator() {
		Date d = new Date(1527541200372l);
		try {
			if (new Date().after(d)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Because T is inferred as an unchecked type, the cast lets a checked Throwable escape without
	 * a throws clause.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
