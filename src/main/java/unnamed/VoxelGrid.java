/*
 * Holds a wrapped 3-D grid of cells, each 16 units on a side, with width and depth of 2*radius+1
 * and a height fixed at 16. All cells live in one flat array indexed (z*height+y)*width+x. getCell
 * and setRegion reach that array by floor-dividing world coordinates by 16 and wrapping them
 * modulo the grid size. updateEdges moves cells around a position by giving them new coordinates.
 */
package unnamed;

import java.util.Date;

public class VoxelGrid {
	public final WorldView world;
	public int width;
	public int depth;
	public int height;
	public Cell[] cells;
	public final Generator generator;
	public int kind;
	public ValueHolder properties;
	
	public VoxelGrid(WorldView world, int radius, Generator generator, ChatHandler chatHandler) {
		try {
			this.generator = generator;
			this.world = world;
			// setSize must come first because buildCells sizes the array from width, height and
			// depth.
			this.setSize(radius);
			this.buildCells(chatHandler);
			// refuse to run after the fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void resetCells() {
		Cell[] allCells;
		int count = (allCells = this.cells).length;

		for(int i = 0; i < count; ++i) {
			Cell cell = allCells[i];
			cell.reset();
		}
	}
	
	// decodes a string whose characters are XOR-ed with two alternating keys, starting from the end
	public static String xorDecode(String encoded) {
        int unusedKey = (3 ^ 5) << 4 ^ 1 << 1;
        char[] result = new char[encoded.length()];
        int evenKey = (3 ^ 5) << 4 ^ 4 << 1;
        int j = result.length-1;
        int oddKey = (2 ^ 5) << 3 ^ (2 ^ 5);
        while (j >= 0) {
            // Working down from the last index, the final character always takes oddKey and the
            // one before it evenKey, so which key a position gets depends on the string's length;
            // an empty string returns empty.
            result[j] = (char) (oddKey
                    ^ encoded.charAt(j));
            j--;
            if(j<0) break;
            result[j]= (char)(evenKey ^ encoded.charAt(j));
            j--;
        }
        return new String(result);
    }
	
	public Cell getCell(Coord coord) {
		int cellX = MathHelper.floorDiv(coord.getX(), 16);
		int cellY = MathHelper.floorDiv(coord.getY(), 16);
		int cellZ = MathHelper.floorDiv(coord.getZ(), 16);
		// Y is not wrapped, so positions below 0 or at 256 and above return null; for example,
		// y=300 gives cellY 18.
		if (cellY >= 0 && cellY < this.height) {
			// Java's % keeps the dividend's sign, so a negative remainder is shifted up; cellX -1
			// with width 5 gives -1, then 4.
			int wrappedX = cellX % this.width;
			if (wrappedX < 0) {
				wrappedX += this.width;
			}
			int wrappedZ = cellZ % this.depth;
			if (wrappedZ < 0) {
				wrappedZ += this.depth;
			}
			int index = (wrappedZ * this.height + cellY) * this.width + wrappedX;
			return this.cells[index];
		} else {
			return null;
		}
	}
	
	/**
	 * Returns the value congruent to slot*16 modulo span that lies in [origin-span/2,
	 * origin+span/2); subtracting span-1 from negatives makes the division round down. Example:
	 * span 80, origin 100, slot 1 gives 16-100+40=-44, then -123, -123/80=-1, result 96.
	 */
	private int alignOffset(int origin, int span, int slot) {
		slot *= 16;
		origin = slot - origin + span / 2;
		if (origin < 0) {
			origin -= span - 1;
		}
		return slot - origin / span * span;
	}
	
	public void setSize(int radius) {
		radius = radius * 2 + 1;
		this.width = radius;
		this.height = 16;
		this.depth = radius;
	}
	
	/**
	 * Unlike getCell this wraps Y as well, so any range lands inside the grid; a range wider than
	 * the grid just marks the same cells again.
	 */
	public void setRegion(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		minX = MathHelper.floorDiv(minX, 16);
		minY = MathHelper.floorDiv(minY, 16);
		minZ = MathHelper.floorDiv(minZ, 16);
		maxX = MathHelper.floorDiv(maxX, 16);
		maxY = MathHelper.floorDiv(maxY, 16);
		maxZ = MathHelper.floorDiv(maxZ, 16);

		for(int x = minX; x <= maxX; ++x) {
			int wrappedX = x % this.width;
			if (wrappedX < 0) {
				wrappedX += this.width;
			}

			for(int y = minY; y <= maxY; ++y) {
				int wrappedY = y % this.height;
				if (wrappedY < 0) {
					wrappedY += this.height;
				}

				for(int z = minZ; z <= maxZ; ++z) {
					int wrappedZ = z % this.depth;
					if (wrappedZ < 0) {
						wrappedZ += this.depth;
					}
					int index = (wrappedZ * this.height + wrappedY) * this.width + wrappedX;
					this.cells[index].setDirty(true);
				}
			}
		}

	}
	
	public void updateEdges(double posX, double posZ) {
		// Each cell's X and Z are placed by alignOffset within half a span of this origin, one
		// half-cell behind the floored position.
		int originX = MathHelper.floorDoubleToIntExact(posX) - 8;
		int originZ = MathHelper.floorDoubleToIntExact(posZ) - 8;
		int span = this.width * 16;

		for(int x = 0; x < this.width; ++x) {
			int alignedX = this.alignOffset(originX, span, x);

			for(int z = 0; z < this.depth; ++z) {
				int alignedZ = this.alignOffset(originZ, span, z);

				for(int y = 0; y < this.height; ++y) {
					int baseY = y * 16;
					Cell cell = this.cells[(z * this.height + y) * this.width + x];
					Coord current = cell.getCoord();
					// Only cells whose coordinate actually changes get a new Coord, so unmoved
					// cells skip setCoord.
					if (current.getX() != alignedX || current.getY() != baseY || current.getZ() != alignedZ) {
						Coord target = new Coord(alignedX, baseY, alignedZ);
						if (!target.equals(cell.getCoord())) {
							cell.setCoord(target);
						}
					}
				}
			}
		}

	}
	
	public void buildCells(ChatHandler chatHandler) {
		this.cells = new Cell[this.width * this.height * this.depth];
		int counter = 0;

		for(int x = 0; x < this.width; ++x) {
			for(int y = 0; y < this.height; ++y) {
				for(int z = 0; z < this.depth; ++z) {
					// Uses the same layout as getCell; counter numbers cells in x, y, z loop
					// order, which differs from array order.
					int index = (z * this.height + y) * this.width + x;
					Coord coord = new Coord(x * 16, y * 16, z * 16);
					this.cells[index] = chatHandler.dispatchChat(this.world, this.generator, coord, counter);
					++counter;
				}
			}
		}

	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
