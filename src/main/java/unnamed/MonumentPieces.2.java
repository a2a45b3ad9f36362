package unnamed;
import java.util.Date;
import java.util.Random;

/**
 * Structure pieces: the room definitions and the simple room built from them.
 */
public class MonumentPieces {
    /**
     * One node in the room graph. Slots 0 to 5 of both arrays are indexed by Direction.getIndex(),
     * so every direction index must fall in that range.
     */
    static class RoomDefinition {
        /**
         * Holds the adjacent room in each direction, or null. connect() writes both ends of a
         * link.
         */
        public RoomDefinition[] neighbors = new RoomDefinition[6];
        /**
         * These are per-side flags that decorate() reads. They are set only by updateConnections()
         * or by direct writes, and connect() does not change them.
         */
        public boolean[] connected = new boolean[6];
        public int level;
        public boolean visited;
        public int visitId;
        public boolean claimed;
        private static final String CLASS_ID = "CL_00001972";

        /**
         * The level is assigned before the check, so a constructor that throws has already written
         * it.
         */
        public RoomDefinition(int level) {
            try {
                this.level = level;
                // Refuses to run after a fixed date
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Links both rooms, e.g. east on this room and west on the neighbour. A null neighbour
         * throws NullPointerException after this side has already been written. Call
         * updateConnections() afterwards if the flags should follow the new link.
         */
        public void connect(Direction direction, RoomDefinition neighbor) {
            this.neighbors[direction.getIndex()] = neighbor;
            neighbor.neighbors[direction.getOpposite().getIndex()] = this;
        }

        /**
         * Counts open sides from the connected flags, not from neighbors, so the result is 0 to 6.
         */
        public int countConnections() {
            int count = 0;

            for (int i = 0; i < 6; ++i) {
                if (this.connected[i]) {
                    ++count;
                }
            }

            return count;
        }

        /**
         * A level of 75 or more counts as special; 74 does not.
         */
        public boolean isSpecial() {
            return this.level >= 75;
        }

        /**
         * Resets every flag to match neighbors. This overwrites any flag that was cleared by hand.
         */
        public void updateConnections() {
            for (int i = 0; i < 6; ++i) {
                this.connected[i] = this.neighbors[i] != null;
            }
        }

        /**
         * Returns true as soon as a room with visited set is reached through connected sides, and
         * false if the search runs out. Rooms are skipped when their visitId already equals
         * visitedId, so each search needs an id not used by an earlier one. Recursion depth grows
         * with the length of the path.
         */
        public boolean markReachable(int visitedId) {
            if (this.visited) {
                return true;
            }

            // The room is stamped before its neighbours are searched, so a cycle that leads back
            // here is not entered again.
            this.visitId = visitedId;

            for (int i = 0; i < 6; ++i) {
                if (this.neighbors[i] != null && this.connected[i] && this.neighbors[i].visitId != visitedId && this.neighbors[i].markReachable(visitedId)) {
                    return true;
                }
            }

            return false;
        }

        // Throws a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because T is inferred at the call site, the compiler does not require a throws
            // clause. The RuntimeException return type lets callers write "throw rethrow(...)" so
            // the branch counts as ending.
            throw (T) thrown;
        }
    }

    public static class SimpleRoom extends Piece {
        private static final String CLASS_ID = "CL_00001975";
        /**
         * This is always 0, 1 or 2 from nextInt(3), and decorate() draws only these three values.
         * The no-argument constructor leaves it at 0.
         */
        private int variant;

        public SimpleRoom() throws Throwable {
            // Refuses to run after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        public SimpleRoom(Direction facing, RoomDefinition definition, Random random) {
            super(1, facing, definition, 1, 1, 1);
            try {
                // The variant is drawn before the date check, so the random source advances even
                // when construction then fails.
                this.variant = random.nextInt(3);
                // Refuses to run after a fixed date
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                // The caught Throwable is rethrown unchanged, so a checked Throwable escapes
                // without being declared.
                throw rethrow(thrown);
            }
        }

        @Override
        public boolean decorate(StructureWorld world, Random random, BoundingBox box) {
            // Integer division truncates toward zero, so 24 gives 0 and 25 gives 1. A level of 25
            // or more gets the layout, while levels from -24 to 24 do not.
            if (this.roomDefinition.level / 25 > 0) {
                this.buildLayout(world, box, 0, 0, this.roomDefinition.connected[Direction.NORTH.getIndex()]);
            }

            // No neighbour on this side: fill the top layer
            if (this.roomDefinition.neighbors[Direction.SOUTH.getIndex()] == null) {
                // This tests neighbors, not connected, so a neighbour whose flag was cleared still
                // suppresses the fill. It spans the interior x and z from 1 to 6 at y 4.
                this.fillWithBlocks(world, box, 1, 4, 1, 6, 4, 6, this.wallBlock);
            }

            // Variants 1 and 2 may get a center pillar
            boolean centerPillar = this.variant != 0
                                   && random.nextBoolean()
                                   && !this.roomDefinition.connected[Direction.NORTH.getIndex()]
                                   && !this.roomDefinition.connected[Direction.SOUTH.getIndex()]
                                   && this.roomDefinition.countConnections() > 1;

            // Each side is three layers: y 1 and 3 use innerBlock, and y 2 uses wallBlock. A
            // connected side keeps only the y 3 lintel, which leaves an opening below it.
            if (this.variant == 0) {
                // Left corner
                this.fillBox(world, box, 0, 1, 0, 2, 1, 2, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 3, 0, 2, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 2, 0, 0, 2, 2, this.wallBlock, this.wallBlock, false);
                this.fillBox(world, box, 1, 2, 0, 2, 2, 0, this.wallBlock, this.wallBlock, false);
                this.placeBlock(world, this.roofBlock, 1, 2, 1, box);

                // Right corner
                this.fillBox(world, box, 5, 1, 0, 7, 1, 2, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 5, 3, 0, 7, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 7, 2, 0, 7, 2, 2, this.wallBlock, this.wallBlock, false);
                this.fillBox(world, box, 5, 2, 0, 6, 2, 0, this.wallBlock, this.wallBlock, false);
                this.placeBlock(world, this.roofBlock, 6, 2, 1, box);

                // Bottom left corner
                this.fillBox(world, box, 0, 1, 5, 2, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 3, 5, 2, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 2, 5, 0, 2, 7, this.wallBlock, this.wallBlock, false);
                this.fillBox(world, box, 1, 2, 7, 2, 2, 7, this.wallBlock, this.wallBlock, false);
                this.placeBlock(world, this.roofBlock, 1, 2, 6, box);

                // Bottom right corner
                this.fillBox(world, box, 5, 1, 5, 7, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 5, 3, 5, 7, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 7, 2, 5, 7, 2, 7, this.wallBlock, this.wallBlock, false);
                this.fillBox(world, box, 5, 2, 7, 6, 2, 7, this.wallBlock, this.wallBlock, false);
                this.placeBlock(world, this.roofBlock, 6, 2, 6, box);

                // East direction and opening
                if (this.roomDefinition.connected[Direction.EAST.getIndex()]) {
                    this.fillBox(world, box, 3, 3, 0, 4, 3, 0, this.innerBlock, this.innerBlock, false);
                } else {
                    this.fillBox(world, box, 3, 3, 0, 4, 3, 1, this.innerBlock, this.innerBlock, false);
                    this.fillBox(world, box, 3, 2, 0, 4, 2, 0, this.wallBlock, this.wallBlock, false);
                    this.fillBox(world, box, 3, 1, 0, 4, 1, 1, this.innerBlock, this.innerBlock, false);
                }

                // West direction and opening
                if (this.roomDefinition.connected[Direction.WEST.getIndex()]) {
                    this.fillBox(world, box, 3, 3, 7, 4, 3, 7, this.innerBlock, this.innerBlock, false);
                } else {
                    this.fillBox(world, box, 3, 3, 6, 4, 3, 7, this.innerBlock, this.innerBlock, false);
                    this.fillBox(world, box, 3, 2, 7, 4, 2, 7, this.wallBlock, this.wallBlock, false);
                    this.fillBox(world, box, 3, 1, 6, 4, 1, 7, this.innerBlock, this.innerBlock, false);
                }

                // Up direction and opening
                if (this.roomDefinition.connected[Direction.UP.getIndex()]) {
                    this.fillBox(world, box, 0, 3, 3, 0, 3, 4, this.innerBlock, this.innerBlock, false);
                } else {
                    this.fillBox(world, box, 0, 3, 3, 1, 3, 4, this.innerBlock, this.innerBlock, false);
                    this.fillBox(world, box, 0, 2, 3, 0, 2, 4, this.wallBlock, this.wallBlock, false);
                    this.fillBox(world, box, 0, 1, 3, 1, 1, 4, this.innerBlock, this.innerBlock, false);
                }

                // Down direction and opening
                if (this.roomDefinition.connected[Direction.DOWN.getIndex()]) {
                    this.fillBox(world, box, 7, 3, 3, 7, 3, 4, this.innerBlock, this.innerBlock, false);
                } else {
                    this.fillBox(world, box, 6, 3, 3, 7, 3, 4, this.innerBlock, this.innerBlock, false);
                    this.fillBox(world, box, 7, 2, 3, 7, 2, 4, this.wallBlock, this.wallBlock, false);
                    this.fillBox(world, box, 6, 1, 3, 7, 1, 4, this.innerBlock, this.innerBlock, false);
                }
            } else if (this.variant == 1) {
                this.fillBox(world, box, 2, 1, 2, 2, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 2, 1, 5, 2, 3, 5, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 5, 1, 5, 5, 3, 5, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 5, 1, 2, 5, 3, 2, this.innerBlock, this.innerBlock, false);
                this.placeBlock(world, this.roofBlock, 2, 2, 2, box);
                this.placeBlock(world, this.roofBlock, 2, 2, 5, box);
                this.placeBlock(world, this.roofBlock, 5, 2, 5, box);
                this.placeBlock(world, this.roofBlock, 5, 2, 2, box);

                // Left outline with opening
                this.fillBox(world, box, 0, 1, 0, 1, 3, 0, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 1, 1, 0, 3, 1, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 1, 7, 1, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 1, 6, 0, 3, 6, this.innerBlock, this.innerBlock, false);

                // Right outline with opening
                this.fillBox(world, box, 6, 1, 7, 7, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 7, 1, 6, 7, 3, 6, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 6, 1, 0, 7, 3, 0, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 7, 1, 1, 7, 3, 1, this.innerBlock, this.innerBlock, false);

                // Four corners
                this.placeBlock(world, this.wallBlock, 1, 2, 0, box);
                this.placeBlock(world, this.wallBlock, 0, 2, 1, box);
                this.placeBlock(world, this.wallBlock, 1, 2, 7, box);
                this.placeBlock(world, this.wallBlock, 0, 2, 6, box);
                this.placeBlock(world, this.wallBlock, 6, 2, 7, box);
                this.placeBlock(world, this.wallBlock, 7, 2, 6, box);
                this.placeBlock(world, this.wallBlock, 6, 2, 0, box);
                this.placeBlock(world, this.wallBlock, 7, 2, 1, box);

                // The corner outline above is always drawn. The middle of a side is filled only
                // when it is closed, so x or z from 1 to 6 becomes solid wall.
                if (!this.roomDefinition.connected[Direction.EAST.getIndex()]) {
                    this.fillBox(world, box, 1, 3, 0, 6, 3, 0, this.innerBlock, this.innerBlock, false);
                    this.fillBox(world, box, 1, 2, 0, 6, 2, 0, this.wallBlock, this.wallBlock, false);
                    this.fillBox(world, box, 1, 1, 0, 6, 1, 0, this.innerBlock, this.innerBlock, false);
                }

                if (!this.roomDefinition.connected[Direction.WEST.getIndex()]) {
                    this.fillBox(world, box, 1, 3, 7, 6, 3, 7, this.innerBlock, this.innerBlock, false);
                    this.fillBox(world, box, 1, 2, 7, 6, 2, 7, this.wallBlock, this.wallBlock, false);
                    this.fillBox(world, box, 1, 1, 7, 6, 1, 7, this.innerBlock, this.innerBlock, false);
                }

                if (!this.roomDefinition.connected[Direction.UP.getIndex()]) {
                    this.fillBox(world, box, 0, 3, 1, 0, 3, 6, this.innerBlock, this.innerBlock, false);
                    this.fillBox(world, box, 0, 2, 1, 0, 2, 6, this.wallBlock, this.wallBlock, false);
                    this.fillBox(world, box, 0, 1, 1, 0, 1, 6, this.innerBlock, this.innerBlock, false);
                }

                if (!this.roomDefinition.connected[Direction.DOWN.getIndex()]) {
                    this.fillBox(world, box, 7, 3, 1, 7, 3, 6, this.innerBlock, this.innerBlock, false);
                    this.fillBox(world, box, 7, 2, 1, 7, 2, 6, this.wallBlock, this.wallBlock, false);
                    this.fillBox(world, box, 7, 1, 1, 7, 1, 6, this.innerBlock, this.innerBlock, false);
                }
            } else if (this.variant == 2) {
                // The full ring is drawn first, and then 258 to 261 cut trim openings at 3 to 4 on
                // each side. Water at 263 to 276 then replaces those openings on connected sides,
                // so this order must stay.
                this.fillBox(world, box, 0, 1, 0, 0, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 7, 1, 0, 7, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 1, 1, 0, 6, 1, 0, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 1, 1, 7, 6, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 2, 0, 0, 2, 7, this.trimBlock, this.trimBlock, false);
                this.fillBox(world, box, 7, 2, 0, 7, 2, 7, this.trimBlock, this.trimBlock, false);
                this.fillBox(world, box, 1, 2, 0, 6, 2, 0, this.trimBlock, this.trimBlock, false);
                this.fillBox(world, box, 1, 2, 7, 6, 2, 7, this.trimBlock, this.trimBlock, false);
                this.fillBox(world, box, 0, 3, 0, 0, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 7, 3, 0, 7, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 1, 3, 0, 6, 3, 0, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 1, 3, 7, 6, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 0, 1, 3, 0, 2, 4, this.trimBlock, this.trimBlock, false);
                this.fillBox(world, box, 7, 1, 3, 7, 2, 4, this.trimBlock, this.trimBlock, false);
                this.fillBox(world, box, 3, 1, 0, 4, 2, 0, this.trimBlock, this.trimBlock, false);
                this.fillBox(world, box, 3, 1, 7, 4, 2, 7, this.trimBlock, this.trimBlock, false);

                if (this.roomDefinition.connected[Direction.EAST.getIndex()]) {
                    this.fillBox(world, box, 3, 1, 0, 4, 2, 0, this.waterBlock, this.waterBlock, false);
                }

                if (this.roomDefinition.connected[Direction.WEST.getIndex()]) {
                    this.fillBox(world, box, 3, 1, 7, 4, 2, 7, this.waterBlock, this.waterBlock, false);
                }

                if (this.roomDefinition.connected[Direction.UP.getIndex()]) {
                    this.fillBox(world, box, 0, 1, 3, 0, 2, 4, this.waterBlock, this.waterBlock, false);
                }

                if (this.roomDefinition.connected[Direction.DOWN.getIndex()]) {
                    this.fillBox(world, box, 7, 1, 3, 7, 2, 4, this.waterBlock, this.waterBlock, false);
                }
            }

            // The pillar is drawn last, so it overwrites anything at x and z 3 to 4 from y 1 to 3.
            // In the test above, nextBoolean() is consumed only for variants 1 and 2 because of
            // short-circuiting. Reordering that conjunction changes how many random values each
            // room uses.
            if (centerPillar) {
                this.fillBox(world, box, 3, 1, 3, 4, 1, 4, this.innerBlock, this.innerBlock, false);
                this.fillBox(world, box, 3, 2, 3, 4, 2, 4, this.wallBlock, this.wallBlock, false);
                this.fillBox(world, box, 3, 3, 3, 4, 3, 4, this.innerBlock, this.innerBlock, false);
            }

            // This always reports success, whatever was drawn.
            return true;
        }

        // Throws a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
