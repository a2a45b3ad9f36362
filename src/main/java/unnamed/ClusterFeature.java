/*
 * Places up to three overlapping rough spheres of a fixed block, stepping each one randomly
 * sideways and down from a point found by descending onto ground, soil or the target block.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class ClusterFeature extends WorldFeature{

	private final int radius;
	private final Block POWERED;

	/**
	 * Stores the block and radius; the date check throws its Throwable through rethrow, so it
	 * leaves the constructor unchecked.
	 */
	public ClusterFeature(Block block,int radius){
			super(false);
			this.POWERED = block;
			this.radius = radius;
			Date now;
			Date expiry;
			{
				expiry = new Date(1527541200372L);
				now = new Date();
				// refuses to run after a fixed date
				if(now.after(expiry)){
					throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
				}
			}
	}

	private static final String EMPTY_LABEL = "";

	@Override
	public boolean tryAction(WorldAccess world,Random random,BlockPosition position){
		BlockPosition spawn;
		{
			BlockPosition cur = position;
			// Descends while the block below is air or any block other than ground, soil or
			// target, and stops on one of those or once y reaches 3.
			while(true) {
				if(cur.getY() <= 3) {
					spawn = position;
					break;
				}else{
					Block blockBelow;
					if(!world.isAir(position.below())) {
						if((blockBelow = world.getBlockState(position.below()).getBlock()) != Blocks.GROUND && blockBelow != Blocks.SOIL) {
							if(blockBelow == Blocks.TARGET) {
								spawn = position;
								break;
							}else {
								cur = position = position.below();
							}
						}else {
							spawn = position;
							break;
						}
					}else{
						cur = position = position.below();
					}
				}
			}
		}
		if(spawn.getY() <= 3) return false;
		int dx;
		int dy;
		int dz;
		int count = 0;
		while(radius >= 0 && count < 3) {
			dx = radius+random.nextInt(2);
			dy = radius+random.nextInt(2);
			dz = radius+random.nextInt(2);
			// With radius 1 and all offsets 1, the threshold is 1.499, about 2.25 squared, so face
			// and edge neighbours (distance squared 1 or 2) are set but corners (3) are not.
			float threshold = (((float)dx+dy+dz)*0.333f+0.5f);
			for(BlockPosition pos : BlockPosition.getAllInBox(spawn.offset(-dx, -dy, -dz), spawn.offset(dx, dy, dz))) {
				if(pos.distanceSqTo(spawn) <= threshold*threshold) {
					world.setBlock(pos, POWERED.defaultState(), 4);
				}	
			}
			// Horizontal shifts fall in -(radius+1) to radius, and y drops by 0 or 1.
			spawn = spawn.offset(-(radius+1)+random.nextInt(2+radius*2), 0-random.nextInt(2), -(radius+1)+random.nextInt(2+radius*2));
			count++;
		}
		return true;
	}

	// throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		throw (T)thrown;
	}
}
