/*
 * Builds several room shapes of a larger structure, each a Piece subclass whose addComponentParts
 * draws floors, walls, pillars, water openings and, in one room, an elder spawn, in coordinates
 * local to the piece and limited to the given bounding box. Rooms other than WingRoom read their
 * RoomDefinition. Its level decides whether buildLayout lays a base pattern, its neighbors decide
 * whether a ceiling layer is filled, and its connected flags decide which walls get openings.
 * Two-cell rooms fetch the east and up neighbors and draw each cell's part at an x offset of 8 or
 * a y offset of 4. Every constructor compares the current time with a fixed instant and throws
 * once it has passed; the static helpers let that Throwable leave constructors that declare none.
 */
package unnamed;
import java.util.Date;
import java.util.Random;
import unnamed.MonumentPieces.Piece;
import unnamed.MonumentPieces.RoomDefinition;

public class RoomPieces
{
    private static final String CLASS_ID = "CL_00001994";

    /**
     * Draws one of two fixed layouts, chosen by variant, and each ends with an elder spawn. Its
     * extent comes from the facing and box given to the constructor, not from a RoomDefinition.
     */
    public static class WingRoom extends Piece
    {
        private static final String CLASS_ID = "CL_00001973";
        /**
         * Holds 0 or 1 after the three-argument constructor, which keeps only the low bit of type.
         * The no-argument constructor leaves it at the default 0. Any other value would make
         * addComponentParts draw nothing and still return true.
         */
        private int variant;

        @Override
        public boolean addComponentParts(World world, Random rand, BoundingBox bb)
        {
            if (this.variant == 0)
            {
                // Builds a stepped ramp. Each step lowers y by one, widens x by one on each side
                // and reaches one further back in z. Step 0 fills x 10..12, y 3, z 20; step 3
                // fills x 7..15, y 0, z 17..20.
                for (int step = 0; step < 4; ++step)
                {
                    this.fillWithOutline(world, bb, 10 - step, 3 - step, 20 - step, 12 + step, 3 - step, 20, this.innerBlock, this.innerBlock, false);
                }

                // The floor slab, the side walls at x 6 and 16 and the ledges that follow all
                // mirror about x 11, which is the column the elder spawns in.
                this.fillWithOutline(world, bb, 7, 0, 6, 15, 0, 16, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 6, 0, 6, 6, 3, 20, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 16, 0, 6, 16, 3, 20, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 7, 1, 7, 7, 1, 20, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 15, 1, 7, 15, 1, 20, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 7, 1, 6, 9, 3, 6, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 13, 1, 6, 15, 3, 6, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 8, 1, 7, 9, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 13, 1, 7, 14, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 9, 0, 5, 13, 0, 5, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 10, 0, 7, 12, 0, 7, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, bb, 8, 0, 10, 8, 0, 12, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, bb, 14, 0, 10, 14, 0, 12, this.trimBlock, this.trimBlock, false);

                // Runs for z 18, 15, 12 and 9; z 6 fails the z >= 7 test. That gives four pairs of
                // roof blocks on the x 6 and x 16 walls at y 3.
                for (int z = 18; z >= 7; z -= 3)
                {
                    this.placeBlock(world, this.roofBlock, 6, 3, z, bb);
                    this.placeBlock(world, this.roofBlock, 16, 3, z, bb);
                }

                // Puts roof blocks at the four corners of the x 10..12, z 10..12 floor square.
                // After that, three-block posts go at (4 or 18, 4 or 18), each a roofBlock at y 1
                // between innerBlocks at y 0 and 2.
                this.placeBlock(world, this.roofBlock, 10, 0, 10, bb);
                this.placeBlock(world, this.roofBlock, 12, 0, 10, bb);
                this.placeBlock(world, this.roofBlock, 10, 0, 12, bb);
                this.placeBlock(world, this.roofBlock, 12, 0, 12, bb);
                this.placeBlock(world, this.roofBlock, 8, 3, 6, bb);
                this.placeBlock(world, this.roofBlock, 14, 3, 6, bb);
                this.placeBlock(world, this.innerBlock, 4, 2, 4, bb);
                this.placeBlock(world, this.roofBlock, 4, 1, 4, bb);
                this.placeBlock(world, this.innerBlock, 4, 0, 4, bb);
                this.placeBlock(world, this.innerBlock, 18, 2, 4, bb);
                this.placeBlock(world, this.roofBlock, 18, 1, 4, bb);
                this.placeBlock(world, this.innerBlock, 18, 0, 4, bb);
                this.placeBlock(world, this.innerBlock, 4, 2, 18, bb);
                this.placeBlock(world, this.roofBlock, 4, 1, 18, bb);
                this.placeBlock(world, this.innerBlock, 4, 0, 18, bb);
                this.placeBlock(world, this.innerBlock, 18, 2, 18, bb);
                this.placeBlock(world, this.roofBlock, 18, 1, 18, bb);
                this.placeBlock(world, this.innerBlock, 18, 0, 18, bb);
                this.placeBlock(world, this.innerBlock, 9, 7, 20, bb);
                this.placeBlock(world, this.innerBlock, 13, 7, 20, bb);
                this.fillWithOutline(world, bb, 6, 0, 21, 7, 4, 21, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 15, 0, 21, 16, 4, 21, this.innerBlock, this.innerBlock, false);
                // The elder is placed on the ramp's centre column x 11, at y 2 and z 16.
                this.spawnElder(world, bb, 11, 2, 16);
            }
            else if (this.variant == 1)
            {
                // Second layout: a platform at y 3 over x 9..13, z 18..20, standing on three-high
                // legs at x 9 and x 13.
                this.fillWithOutline(world, bb, 9, 3, 18, 13, 3, 20, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 9, 0, 18, 9, 2, 18, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, bb, 13, 0, 18, 13, 2, 18, this.innerBlock, this.innerBlock, false);
                // x starts at 9 and becomes 13 at the end of the first pass, so the body draws
                // once on each side. With y at 5, a roofBlock sits between innerBlocks at y 4 and
                // y 6.
                int x = 9;
                int z = 20;
                int y = 5;

                for (int i = 0; i < 2; ++i)
                {
                    this.placeBlock(world, this.innerBlock, x, y + 1, z, bb);
                    this.placeBlock(world, this.roofBlock, x, y, z, bb);
                    this.placeBlock(world, this.innerBlock, x, y - 1, z, bb);
                    x = 13;
                }

                // Central deck at y 3 over x 7..15, z 7..14.
                this.fillWithOutline(world, bb, 7, 3, 7, 15, 3, 14, this.innerBlock, this.innerBlock, false);
                x = 10;

                // Same two-pass pattern with x 10 and then 12. Columns at z 10 and z 12 run from y
                // 0 to 6. Roof blocks are written afterwards at y 0 and y 4, so at those heights
                // they are the last block placed in each column.
                for (int i = 0; i < 2; ++i)
                {
                    this.fillWithOutline(world, bb, x, 0, 10, x, 6, 10, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, bb, x, 0, 12, x, 6, 12, this.innerBlock, this.innerBlock, false);
                    this.placeBlock(world, this.roofBlock, x, 0, 10, bb);
                    this.placeBlock(world, this.roofBlock, x, 0, 12, bb);
                    this.placeBlock(world, this.roofBlock, x, 4, 10, bb);
                    this.placeBlock(world, this.roofBlock, x, 4, 12, bb);
                    x = 12;
                }

                x = 8;

                // x 8 and then 14: three-high corner legs at z 7 and z 14 beneath the deck.
                for (int i = 0; i < 2; ++i)
                {
                    this.fillWithOutline(world, bb, x, 0, 7, x, 2, 7, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, bb, x, 0, 14, x, 2, 14, this.innerBlock, this.innerBlock, false);
                    x = 14;
                }

                this.fillWithOutline(world, bb, 8, 3, 8, 8, 3, 13, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, bb, 14, 3, 8, 14, 3, 13, this.trimBlock, this.trimBlock, false);
                // The elder is placed at x 11, z 13 and y 5, which is above the y 3 deck.
                this.spawnElder(world, bb, 11, 5, 13);
            }

            // Both variants reach this line; no path returns false.
            return true;
        }

        /**
         * No-argument form. It compares the current time with the same fixed instant and throws
         * the Throwable directly, which its throws clause allows. variant stays 0.
         */
        public WingRoom() throws Throwable {
            // Refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        /**
         * Passes facing and box to Piece, then keeps the lowest bit of type. For example, type 2
         * gives variant 0 and type 3 gives 1.
         */
        public WingRoom(Direction facing, BoundingBox box, int type) {
            super(facing, box);
            // The block is wrapped so that a checked Throwable can leave a constructor that
            // declares no throws clause.
            try
            {
                this.variant = type & 1;
                Date date = new Date(1527541200372L);
                // This check runs after super(facing, box) and after variant is set. When it
                // throws, the superclass constructor has already run.
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable e)
            {
                // Writing throw before the call tells the compiler that this path ends here, even
                // though rethrow already throws on every call.
                throw rethrow(e);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at the call site and the cast is erased at run
            // time. The original Throwable therefore propagates unchanged and keeps its own class.
            throw (T) thrown;
        }
    }

    /**
     * Maps a Direction ordinal to a small case number: NORTH to 1, UP to 2 and EAST to 3. Every
     * other direction stays 0 because a new int array starts zeroed. The array length is the
     * number of Direction constants when the class initializes.
     */
    static final class SwitchEnumFacing {
        private static final String CLASS_ID = "CL_00001993";

        /**
         * Same time check as the room constructors, thrown directly under its throws Throwable
         * clause.
         */
        public SwitchEnumFacing() throws Throwable {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        // Maps facing ordinals to switch cases
        public static final int[] SWITCH_MAP = new int[Direction.values().length];

        static {
            // Each entry is set in its own try block. If a constant is absent from Direction at
            // run time, the NoSuchFieldError affects only that slot, which stays 0, and the other
            // entries are still filled.
            try {
                SWITCH_MAP[Direction.NORTH.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                SWITCH_MAP[Direction.UP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                SWITCH_MAP[Direction.EAST.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
        }
    }

    /**
     * One-cell room spanning 0..7 on x and z, with a random scatter of decor columns inside and a
     * single possible water opening on the north side.
     */
    public static class SimpleTopRoom extends Piece
    {
        private static final String CLASS_ID = "CL_00001974";

        @Override
        public boolean addComponentParts(World world, Random rand, BoundingBox bb)
        {
            // Uses integer division: level 0..24 gives 0 and skips the layout, while 25 or more
            // gives at least 1. The layout goes at offset 0,0 and receives whether the room
            // connects downward.
            if (this.roomDefinition.level / 25 > 0)
            {
                this.buildLayout(world, bb, 0, 0, this.roomDefinition.connected[Direction.DOWN.index()]);
            }

            // With no room above, the layer at y 4 over the interior 1..6 is filled solid.
            if (this.roomDefinition.neighbors[Direction.UP.index()] == null)
            {
                this.fillWithBlocks(world, bb, 1, 4, 1, 6, 4, 6, this.wallBlock);
            }

            // Each interior column x, z in 1..6 gets decor with chance 2 in 3. When it does, the
            // decor runs up to y 3 from y 2 (chance 1 in 4) or from y 3, so it is two blocks or
            // one. nextInt(4) is drawn only after nextInt(3) passes, so reordering these calls
            // changes which columns appear for the same Random.
            for (int x = 1; x <= 6; ++x)
            {
                for (int z = 1; z <= 6; ++z)
                {
                    if (rand.nextInt(3) != 0)
                    {
                        final int y = 2 + (rand.nextInt(4) == 0 ? 0 : 1);
                        this.fillWithOutline(world, bb, x, y, z, x, 3, z, BlockList.decorBlock.stateFromMeta(1), BlockList.decorBlock.stateFromMeta(1), false);
                    }
                }
            }

            // Perimeter rings one block high: innerBlock at y 1, trimBlock at y 2 and innerBlock
            // at y 3. The x walls span z 0..7, and the z walls fill x 1..6 between them.
            this.fillWithOutline(world, bb, 0, 1, 0, 0, 1, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(world, bb, 7, 1, 0, 7, 1, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(world, bb, 1, 1, 0, 6, 1, 0, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(world, bb, 1, 1, 7, 6, 1, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(world, bb, 0, 2, 0, 0, 2, 7, this.trimBlock, this.trimBlock, false);
            this.fillWithOutline(world, bb, 7, 2, 0, 7, 2, 7, this.trimBlock, this.trimBlock, false);
            this.fillWithOutline(world, bb, 1, 2, 0, 6, 2, 0, this.trimBlock, this.trimBlock, false);
            this.fillWithOutline(world, bb, 1, 2, 7, 6, 2, 7, this.trimBlock, this.trimBlock, false);
            this.fillWithOutline(world, bb, 0, 3, 0, 0, 3, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(world, bb, 7, 3, 0, 7, 3, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(world, bb, 1, 3, 0, 6, 3, 0, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(world, bb, 1, 3, 7, 6, 3, 7, this.innerBlock, this.innerBlock, false);
            // Trim patches two wide and two high at the middle of each wall. They come after the
            // rings, so at y 1 and 2 they are the last blocks written at those positions.
            this.fillWithOutline(world, bb, 0, 1, 3, 0, 2, 4, this.trimBlock, this.trimBlock, false);
            this.fillWithOutline(world, bb, 7, 1, 3, 7, 2, 4, this.trimBlock, this.trimBlock, false);
            this.fillWithOutline(world, bb, 3, 1, 0, 4, 2, 0, this.trimBlock, this.trimBlock, false);
            this.fillWithOutline(world, bb, 3, 1, 7, 4, 2, 7, this.trimBlock, this.trimBlock, false);

            // Only the north connection is read. When set, water is written over the north trim
            // patch at x 3..4, y 1..2, z 0; the other sides keep their trim.
            if (this.roomDefinition.connected[Direction.NORTH.index()])
            {
                this.fillWithOutline(world, bb, 3, 1, 0, 4, 2, 0, this.waterBlock, this.waterBlock, false);
            }

            return true;
        }

        public SimpleTopRoom() throws Throwable {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        /**
         * Hands Piece the values 1, facing, roomDefinition, 1, 1, 1. Only the time check follows.
         */
        public SimpleTopRoom(Direction facing, RoomDefinition roomDefinition, Random rand) {
            super(1, facing, roomDefinition, 1, 1, 1);
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable e)
            {
                throw rethrow(e);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

	/**
	 * Two cells stacked vertically. The lower storey at y 1..3 follows this room's connections,
	 * the upper storey at y 5..7 follows those of the room above, and a floor ring at y 4 lies
	 * between them.
	 */
	public static class DoubleYRoom extends Piece
	{
		private static final String	registryName	= "CL_00001981";

		public DoubleYRoom(Direction facing, RoomDefinition roomDefinition, Random random)
		{
			// The middle value of the last three is 2 here, where SimpleTopRoom passes 1. This
			// matches the two storeys that are drawn.
			super(1, facing, roomDefinition, 1, 2, 1);

			// Refuses to build once the hard-coded expiry date has passed
			try
			{
				if ((new Date()).after(new Date(1527541200372L)))
				{
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			}
			catch (Throwable t)
			{
				// sneakyThrow always throws, so nothing after this call runs once the check fires.
				// Its return value is not used.
				sneakyThrow(t);
			}
		}

		@Override
		public boolean addComponentParts(World world, Random rand, BoundingBox box)
		{
			// Same threshold as SimpleTopRoom: a layout is laid only at level 25 or more, and it
			// is based on this room's downward connection.
			if (roomDefinition.level / 25 > 0)
			{
				buildLayout(world, box, 0, 0, roomDefinition.connected[Direction.DOWN.getIndex()]);
			}

			// Read without a null check, so this room must have a neighbor above. A null here
			// fails with a NullPointerException on the next line.
			RoomDefinition upperRoom = roomDefinition.neighbors[Direction.UP.getIndex()];

			// The ceiling at y 8 depends on the room two cells up, because upperRoom is itself
			// part of this piece.
			if (upperRoom.neighbors[Direction.UP.getIndex()] == null)
			{
				fillWithBlocks(world, box, 1, 8, 1, 6, 8, 6, wallBlock);
			}

			// Floor ring at y 4 between the storeys, followed by small L-shaped ledges in each
			// inner corner. For example, one ledge is x 2, z 1..2 plus x 1, z 2.
			fillWithOutline(world, box, 0, 4, 0, 0, 4, 7, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 7, 4, 0, 7, 4, 7, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 1, 4, 0, 6, 4, 0, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 1, 4, 7, 6, 4, 7, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 2, 4, 1, 2, 4, 2, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 1, 4, 2, 1, 4, 2, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 5, 4, 1, 5, 4, 2, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 6, 4, 2, 6, 4, 2, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 2, 4, 5, 2, 4, 6, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 1, 4, 5, 1, 4, 5, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 5, 4, 5, 5, 4, 6, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 6, 4, 5, 6, 4, 5, innerBlock, innerBlock, false);
			RoomDefinition currentRoom = roomDefinition;

			// Lower storey uses this room's openings, upper storey the room above
			for (int y = 1; y <= 5; y += 4)
			{
				// y is 1 on the lower pass and 5 on the upper pass; 9 fails y <= 5. wallPos
				// selects the wall: z 0 and z 7, then x 0 and x 7.
				int wallPos = 0;

				// A connected side gets pillars at 2 and 5 plus a lintel at y+2 over 3..4, leaving
				// a gap two wide and two high at 3..4, y..y+1. A closed side is a full wall from 0
				// to 7, with a wallBlock stripe written last over its middle row y+1.
				if (currentRoom.connected[Direction.NORTH.getIndex()])
				{
					fillWithOutline(world, box, 2, y, wallPos, 2, y + 2, wallPos, innerBlock, innerBlock, false);
					fillWithOutline(world, box, 5, y, wallPos, 5, y + 2, wallPos, innerBlock, innerBlock, false);
					fillWithOutline(world, box, 3, y + 2, wallPos, 4, y + 2, wallPos, innerBlock, innerBlock, false);
				}
				else
				{
					fillWithOutline(world, box, 0, y, wallPos, 7, y + 2, wallPos, innerBlock, innerBlock, false);
					fillWithOutline(world, box, 0, y + 1, wallPos, 7, y + 1, wallPos, wallBlock, wallBlock, false);
				}

				wallPos = 7;

				if (currentRoom.connected[Direction.SOUTH.getIndex()])
				{
					fillWithOutline(world, box, 2, y, wallPos, 2, y + 2, wallPos, innerBlock, innerBlock, false);
					fillWithOutline(world, box, 5, y, wallPos, 5, y + 2, wallPos, innerBlock, innerBlock, false);
					fillWithOutline(world, box, 3, y + 2, wallPos, 4, y + 2, wallPos, innerBlock, innerBlock, false);
				}
				else
				{
					fillWithOutline(world, box, 0, y, wallPos, 7, y + 2, wallPos, innerBlock, innerBlock, false);
					fillWithOutline(world, box, 0, y + 1, wallPos, 7, y + 1, wallPos, wallBlock, wallBlock, false);
				}

				wallPos = 0;

				if (currentRoom.connected[Direction.WEST.getIndex()])
				{
					fillWithOutline(world, box, wallPos, y, 2, wallPos, y + 2, 2, innerBlock, innerBlock, false);
					fillWithOutline(world, box, wallPos, y, 5, wallPos, y + 2, 5, innerBlock, innerBlock, false);
					fillWithOutline(world, box, wallPos, y + 2, 3, wallPos, y + 2, 4, innerBlock, innerBlock, false);
				}
				else
				{
					fillWithOutline(world, box, wallPos, y, 0, wallPos, y + 2, 7, innerBlock, innerBlock, false);
					fillWithOutline(world, box, wallPos, y + 1, 0, wallPos, y + 1, 7, wallBlock, wallBlock, false);
				}

				wallPos = 7;

				if (currentRoom.connected[Direction.EAST.getIndex()])
				{
					fillWithOutline(world, box, wallPos, y, 2, wallPos, y + 2, 2, innerBlock, innerBlock, false);
					fillWithOutline(world, box, wallPos, y, 5, wallPos, y + 2, 5, innerBlock, innerBlock, false);
					fillWithOutline(world, box, wallPos, y + 2, 3, wallPos, y + 2, 4, innerBlock, innerBlock, false);
				}
				else
				{
					fillWithOutline(world, box, wallPos, y, 0, wallPos, y + 2, 7, innerBlock, innerBlock, false);
					fillWithOutline(world, box, wallPos, y + 1, 0, wallPos, y + 1, 7, wallBlock, wallBlock, false);
				}

				// Moves to the room above so the y 5 pass reads that room's connections.
				currentRoom = upperRoom;
			}

			return true;
		}

		/**
		 * No-argument form that throws the Throwable directly once the instant has passed.
		 */
		public DoubleYRoom() throws Throwable
		{
			if ((new Date()).after(new Date(1527541200372L)))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}

		// Rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
		{
			throw (T) t;
		}
	}

	/**
	 * Two-by-two block of cells. The base room and its east neighbor form the lower storey, and
	 * the rooms above each of them form the upper storey, spanning x 0..15 and y 0..8.
	 */
	public static class DoubleXYRoom extends Piece
	{
		private static final String	registryName	= "CL_00001982";

		public DoubleXYRoom(Direction facing, RoomDefinition roomDefinition, Random random)
		{
			// Passes 2, 2, 1 where SimpleTopRoom passes 1, 1, 1; the drawing covers two cells on x
			// and two on y.
			super(1, facing, roomDefinition, 2, 2, 1);

			try
			{
				if ((new Date()).after(new Date(1527541200372L)))
				{
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			}
			catch (Throwable t)
			{
				sneakyThrow(t);
			}
		}

		public DoubleXYRoom() throws Throwable
		{
			if ((new Date()).after(new Date(1527541200372L)))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}

		@Override
		public boolean addComponentParts(World world, Random random, BoundingBox box)
		{
			// All four definitions are used with no null check. This room therefore needs an east
			// neighbor, and both it and that neighbor need a neighbor above.
			RoomDefinition eastRoom = roomDefinition.neighbors[Direction.EAST.getIndex()];
			RoomDefinition baseRoom = roomDefinition;
			RoomDefinition upperRoom = baseRoom.neighbors[Direction.UP.getIndex()];
			RoomDefinition upperEastRoom = eastRoom.neighbors[Direction.UP.getIndex()];

			// Only this room's level is tested. When it passes, the east half is laid at x offset
			// 8 from the east room's down flag, and the base half at 0.
			if (roomDefinition.level / 25 > 0)
			{
				buildLayout(world, box, 8, 0, eastRoom.connected[Direction.DOWN.getIndex()]);
				buildLayout(world, box, 0, 0, baseRoom.connected[Direction.DOWN.getIndex()]);
			}

			// Each half is capped separately at y 8, x 1..7 for the base side and x 8..14 for the
			// east side. A cap is placed only when nothing lies above that half's upper cell.
			if (upperRoom.neighbors[Direction.UP.getIndex()] == null)
			{
				fillWithBlocks(world, box, 1, 8, 1, 7, 8, 6, wallBlock);
			}

			if (upperEastRoom.neighbors[Direction.UP.getIndex()] == null)
			{
				fillWithBlocks(world, box, 8, 8, 1, 14, 8, 6, wallBlock);
			}

			// Outer walls for rows 1..7. Rows 2 and 6 use wallBlock and the other rows innerBlock,
			// which gives each storey a stripe one row above its lowest wall row.
			for (int y = 1; y <= 7; ++y)
			{
				BlockState wallState = innerBlock;

				if (y == 2 || y == 6)
				{
					wallState = wallBlock;
				}

				fillWithOutline(world, box, 0, y, 0, 0, y, 7, wallState, wallState, false);
				fillWithOutline(world, box, 15, y, 0, 15, y, 7, wallState, wallState, false);
				fillWithOutline(world, box, 1, y, 0, 15, y, 0, wallState, wallState, false);
				fillWithOutline(world, box, 1, y, 7, 14, y, 7, wallState, wallState, false);
			}

			// Interior features mirror about x 7.5. Pillars at x 2..4 and 11..13 run full height,
			// low blocks at x 5 and 10 reach y 3, and an upper frame spans x 5..10 at y 5..7 with
			// a deck at y 7.
			fillWithOutline(world, box, 2, 1, 3, 2, 7, 4, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 3, 1, 2, 4, 7, 2, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 3, 1, 5, 4, 7, 5, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 13, 1, 3, 13, 7, 4, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 11, 1, 2, 12, 7, 2, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 11, 1, 5, 12, 7, 5, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 5, 1, 3, 5, 3, 4, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 10, 1, 3, 10, 3, 4, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 5, 7, 2, 10, 7, 5, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 5, 5, 2, 5, 7, 2, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 10, 5, 2, 10, 7, 2, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 5, 5, 5, 5, 7, 5, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 10, 5, 5, 10, 7, 5, innerBlock, innerBlock, false);
			placeBlock(world, innerBlock, 6, 6, 2, box);
			placeBlock(world, innerBlock, 9, 6, 2, box);
			placeBlock(world, innerBlock, 6, 6, 5, box);
			placeBlock(world, innerBlock, 9, 6, 5, box);
			// Ledges at y 4 beside the low blocks, with roofBlock written at the frame corners x 5
			// and 10, z 2 and 5.
			fillWithOutline(world, box, 5, 4, 3, 6, 4, 4, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 9, 4, 3, 10, 4, 4, innerBlock, innerBlock, false);
			placeBlock(world, roofBlock, 5, 4, 2, box);
			placeBlock(world, roofBlock, 5, 4, 5, box);
			placeBlock(world, roofBlock, 10, 4, 2, box);
			placeBlock(world, roofBlock, 10, 4, 5, box);

			// Water openings come last so they replace the wall blocks at those positions. The
			// lower storey uses y 1..2. Base cells open at x 3..4 or at x 0, and east cells at x
			// 11..12 or at x 15. Base cells never test EAST and east cells never test WEST,
			// because those sides face each other inside the piece.
			if (baseRoom.connected[Direction.NORTH.getIndex()])
			{
				fillWithOutline(world, box, 3, 1, 0, 4, 2, 0, waterBlock, waterBlock, false);
			}

			if (baseRoom.connected[Direction.SOUTH.getIndex()])
			{
				fillWithOutline(world, box, 3, 1, 7, 4, 2, 7, waterBlock, waterBlock, false);
			}

			if (baseRoom.connected[Direction.WEST.getIndex()])
			{
				fillWithOutline(world, box, 0, 1, 3, 0, 2, 4, waterBlock, waterBlock, false);
			}

			if (eastRoom.connected[Direction.NORTH.getIndex()])
			{
				fillWithOutline(world, box, 11, 1, 0, 12, 2, 0, waterBlock, waterBlock, false);
			}

			if (eastRoom.connected[Direction.SOUTH.getIndex()])
			{
				fillWithOutline(world, box, 11, 1, 7, 12, 2, 7, waterBlock, waterBlock, false);
			}

			if (eastRoom.connected[Direction.EAST.getIndex()])
			{
				fillWithOutline(world, box, 15, 1, 3, 15, 2, 4, waterBlock, waterBlock, false);
			}

			// Upper-storey openings follow the same pattern, four rows higher at y 5..6, and read
			// the connections of the rooms above.
			if (upperRoom.connected[Direction.NORTH.getIndex()])
			{
				fillWithOutline(world, box, 3, 5, 0, 4, 6, 0, waterBlock, waterBlock, false);
			}

			if (upperRoom.connected[Direction.SOUTH.getIndex()])
			{
				fillWithOutline(world, box, 3, 5, 7, 4, 6, 7, waterBlock, waterBlock, false);
			}

			if (upperRoom.connected[Direction.WEST.getIndex()])
			{
				fillWithOutline(world, box, 0, 5, 3, 0, 6, 4, waterBlock, waterBlock, false);
			}

			if (upperEastRoom.connected[Direction.NORTH.getIndex()])
			{
				fillWithOutline(world, box, 11, 5, 0, 12, 6, 0, waterBlock, waterBlock, false);
			}

			if (upperEastRoom.connected[Direction.SOUTH.getIndex()])
			{
				fillWithOutline(world, box, 11, 5, 7, 12, 6, 7, waterBlock, waterBlock, false);
			}

			if (upperEastRoom.connected[Direction.EAST.getIndex()])
			{
				fillWithOutline(world, box, 15, 5, 3, 15, 6, 4, waterBlock, waterBlock, false);
			}

			return true;
		}

		/**
		 * Same erasure trick as in DoubleYRoom: the throw happens in here, so the constructor
		 * calling it needs no throws clause.
		 */
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
		{
			throw (T) t;
		}
	}

	/**
	 * Two cells side by side on x in a single storey, spanning x 0..15 and up to a cap at y 4.
	 */
	public static class DoubleXRoom extends Piece
	{
		private static final String	registryName	= "CL_00001983";

		public DoubleXRoom(Direction facing, RoomDefinition roomDefinition, Random random)
		{
			// Passes 2, 1, 1; the drawing covers two cells on x, twice the 0..7 width of
			// SimpleTopRoom.
			super(1, facing, roomDefinition, 2, 1, 1);

			try
			{
				if ((new Date()).after(new Date(1527541200372L)))
				{
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			}
			catch (Throwable t)
			{
				sneakyThrow(t);
			}
		}

		public DoubleXRoom() throws Throwable
		{
			if ((new Date()).after(new Date(1527541200372L)))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}

		@Override
		public boolean addComponentParts(World world, Random random, BoundingBox box)
		{
			// The east neighbor is used without a null check, so it must exist.
			RoomDefinition eastRoom = roomDefinition.neighbors[Direction.EAST.getIndex()];
			RoomDefinition baseRoom = roomDefinition;

			// Only this room's level is tested. When it passes, the layout is laid for the east
			// half at x offset 8 and for the base half at 0, each from its own down flag.
			if (roomDefinition.level / 25 > 0)
			{
				buildLayout(world, box, 8, 0, eastRoom.connected[Direction.DOWN.getIndex()]);
				buildLayout(world, box, 0, 0, baseRoom.connected[Direction.DOWN.getIndex()]);
			}

			// Each half's cap at y 4 depends only on whether that half's own cell has a neighbor
			// above.
			if (baseRoom.neighbors[Direction.UP.getIndex()] == null)
			{
				fillWithBlocks(world, box, 1, 4, 1, 7, 4, 6, wallBlock);
			}

			if (eastRoom.neighbors[Direction.UP.getIndex()] == null)
			{
				fillWithBlocks(world, box, 8, 4, 1, 14, 4, 6, wallBlock);
			}

			// Wall rings drawn from the top down: innerBlock at y 3, wallBlock at y 2 and
			// innerBlock at y 1.
			fillWithOutline(world, box, 0, 3, 0, 0, 3, 7, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 15, 3, 0, 15, 3, 7, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 1, 3, 0, 15, 3, 0, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 1, 3, 7, 14, 3, 7, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 0, 2, 0, 0, 2, 7, wallBlock, wallBlock, false);
			fillWithOutline(world, box, 15, 2, 0, 15, 2, 7, wallBlock, wallBlock, false);
			fillWithOutline(world, box, 1, 2, 0, 15, 2, 0, wallBlock, wallBlock, false);
			fillWithOutline(world, box, 1, 2, 7, 14, 2, 7, wallBlock, wallBlock, false);
			fillWithOutline(world, box, 0, 1, 0, 0, 1, 7, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 15, 1, 0, 15, 1, 7, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 1, 1, 0, 15, 1, 0, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 1, 1, 7, 14, 1, 7, innerBlock, innerBlock, false);
			// A raised block against the north wall over x 5..10, z 0..4. Its y 2 layer is
			// wallBlock over x 6..9, z 0..3, with roofBlock written last at its inner corners (6,
			// 2, 3) and (9, 2, 3).
			fillWithOutline(world, box, 5, 1, 0, 10, 1, 4, innerBlock, innerBlock, false);
			fillWithOutline(world, box, 6, 2, 0, 9, 2, 3, wallBlock, wallBlock, false);
			fillWithOutline(world, box, 5, 3, 0, 10, 3, 4, innerBlock, innerBlock, false);
			placeBlock(world, roofBlock, 6, 2, 3, box);
			placeBlock(world, roofBlock, 9, 2, 3, box);

			// Same openings as DoubleXYRoom's lower storey, drawn last so the water replaces the
			// wall rows at y 1..2.
			if (baseRoom.connected[Direction.NORTH.getIndex()])
			{
				fillWithOutline(world, box, 3, 1, 0, 4, 2, 0, waterBlock, waterBlock, false);
			}

			if (baseRoom.connected[Direction.SOUTH.getIndex()])
			{
				fillWithOutline(world, box, 3, 1, 7, 4, 2, 7, waterBlock, waterBlock, false);
			}

			if (baseRoom.connected[Direction.WEST.getIndex()])
			{
				fillWithOutline(world, box, 0, 1, 3, 0, 2, 4, waterBlock, waterBlock, false);
			}

			if (eastRoom.connected[Direction.NORTH.getIndex()])
			{
				fillWithOutline(world, box, 11, 1, 0, 12, 2, 0, waterBlock, waterBlock, false);
			}

			if (eastRoom.connected[Direction.SOUTH.getIndex()])
			{
				fillWithOutline(world, box, 11, 1, 7, 12, 2, 7, waterBlock, waterBlock, false);
			}

			if (eastRoom.connected[Direction.EAST.getIndex()])
			{
				fillWithOutline(world, box, 15, 1, 3, 15, 2, 4, waterBlock, waterBlock, false);
			}

			return true;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
		{
			// Throws the given Throwable unchanged, with the cast erased at run time, so the
			// constructor above needs no throws clause.
			throw (T) t;
		}
	}
}
