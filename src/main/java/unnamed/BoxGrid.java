/*
 * A movable block position whose getters report its own origin fields, not the zeros passed to the
 * parent constructor. When level is above zero, offset keeps one cached neighbour per facing, each
 * one level lower, created on first use. setOrigin only flags the neighbours as stale, and the
 * next offset call moves them.
 */
package unnamed;

import java.util.Date;

public class BoxGrid extends BlockPosition {
	private BoxGrid[] subBoxes;
	private boolean dirty;
	private int originX;
	private int originY;
	private int originZ;
	private int level;

	/**
	 * Moves each existing neighbour to origin plus its facing's offset. Index i follows
	 * Facing.VALUES order, which is the same index that offset stores under.
	 */
	private void refreshSubBoxes() {
		int i = 0;
		while(i<6) {
			final BoxGrid box = subBoxes[i];
			if(box!=null) {
				final Facing spec = Facing.VALUES[i];
				// setOrigin marks the neighbour dirty as well, so its own neighbours move only
				// when that neighbour is next offset.
				box.setOrigin(originX+spec.getOffsetX(),originY+spec.getOffsetY(),originZ+spec.getOffsetZ());
			}
			++i;
		}
		dirty = false;
	}

	public void setOrigin(int x, int y, int z) {
		originX = x;
		originY = y;
		originZ = z;
		dirty = true;
	}

	public BlockPosition copy() {
		return new BlockPosition(getX(),getY(),getZ());
	}

	public void setOriginScaled(double x, double y, double z) {
		setOrigin(MathUtil.floorDoubleToIntExact(x),MathUtil.floorDoubleToIntExact(y),MathUtil.floorDoubleToIntExact(z));
	}

	/**
	 * Each axis is sorted on its own, so corners (5,0,2) and (1,3,2) give min (1,0,2) and max
	 * (5,3,2) in either order.
	 */
	public static Iterable<BoxGrid> rangeBetween(BlockPosition start, BlockPosition end) {
		final BlockPosition min = new BlockPosition(Math.min(start.getX(),end.getX()),Math.min(start.getY(),end.getY()),Math.min(start.getZ(),end.getZ()));
		end = new BlockPosition(Math.max(start.getX(),end.getX()),Math.max(start.getY(),end.getY()),Math.max(start.getZ(),end.getZ()));
		return new BoxGrid$1(min,end);
	}

	@Override
	public BlockPosition offsetBy(Facing pos,int distance){
		// A single step goes through offset, which on a levelled grid returns the cached
		// neighbour. Longer steps use the parent's arithmetic.
		if(distance==1) {
			return offset(pos);
		}
		return super.offsetBy(pos,distance);
	}

	public BoxGrid(int x,int y,int z,int i) {
		super(0,0,0);
		try {
			originX = x;
			originY = y;
			originZ = z;
			level = i;
			// stops working after a fixed expiry date
			final Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	public BoxGrid(int x,int y,int z,GameSettings.Options options) {
		this(x,y,z);
	}
	public BoxGrid(double x,double y,double z) throws Throwable {
		this(MathUtil.floorDoubleToIntExact(x),MathUtil.floorDoubleToIntExact(y),MathUtil.floorDoubleToIntExact(z));
		final Date expiry = new Date(1527541200372L);
		if(new Date().after(expiry))
			throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	}
	public BoxGrid(int x,int y,int z) {
		this(x,y,z,0);
		try {
			final Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public int getZ() {
		return originZ;
	}

	@Override
	public int getY() {
		return originY;
	}

	@Override
	public BlockPosition offset(Facing pos) {
		// At level zero or below, no neighbours are cached and a one-step parent offset is
		// returned.
		if(level<=0)
			return super.offsetBy(pos,1);
		// neighbours are created lazily, one per facing, each a level lower
		if(subBoxes==null)
			subBoxes = new BoxGrid[Facing.VALUES.length];
		if(dirty)
			refreshSubBoxes();
		final int idx = pos.getIndex();
		BoxGrid spec = subBoxes[idx];
		if(spec==null) {
			final int x = originX+pos.getOffsetX();
			final int y = originY+pos.getOffsetY();
			final int z = originZ+pos.getOffsetZ();
			// Levels drop by one per step, so from level 3 a chain of offset calls is cached for
			// three steps before the parent takes over.
			spec = new BoxGrid(x,y,z,level-1);
			subBoxes[idx] = spec;
		}
		return spec;
	}

	@Override
	public int getX() {
		return originX;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
