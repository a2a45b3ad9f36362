/*
 * Builds a walled underwater stone brick structure out of room pieces set on a grid of cells, each
 * cell 8 blocks wide, 4 high and 8 deep. MonumentBuilding.generateRoomGraph creates RoomDefinition
 * cells on a 5 by 5 by 3 index grid and links neighbours. It then reserves a 2 by 2 by 2 block and
 * randomly cuts doorways, keeping a cut only while markReachable shows that both cells still reach
 * the start cell. The MonumentRoomFitHelper implementations test a cell and its unclaimed
 * neighbours with fits, then claim them and return a Piece from create; each Piece turns its
 * cell's level into a bounding box and draws blocks in addComponentParts, cutting water doorways
 * where connected flags remain set. Constructors compare the system clock with a fixed timestamp
 * and throw once it has passed.
 */
package unnamed;
import com.google.common.collect.Lists;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class MonumentPieces {
   private static final String tag = "";

   /**
    * Registers eleven piece classes with PieceRegistry, each under a name returned by
    * StringCodec.decode or StructureRegistry.decodeString; successive calls alternate between the
    * two decoders.
    */
   public static void registerPieces() {
      {
         PieceRegistry.registerName(MonumentPieces.MonumentBuilding.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.MonumentCoreRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(RoomPieces.DoubleXRoom.class, StringCodec.decode(""));
         PieceRegistry.registerName(RoomPieces.DoubleXYRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(RoomPieces.DoubleYRoom.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.DoubleYZRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(MonumentPieces.DoubleZRoom.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.EntryRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(MonumentPieces.Penthouse.class, StringCodec.decode(""));
         PieceRegistry.registerName(MonumentPieces.SimpleRoom.class, StructureRegistry.decodeString(""));
         PieceRegistry.registerName(RoomPieces.SimpleTopRoom.class, StringCodec.decode(""));
      }
   }

   public MonumentPieces() throws Throwable {
      // refuses to work after a fixed expiry date
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
         // The check throws a plain Throwable declared in the throws clause, so any code that
         // creates a MonumentPieces must catch or declare Throwable.
         throw new Throwable(StructureRegistry.decodeString(""));
      }
   }

   /**
    * Applies a two-key XOR to a string, from the last character toward the first, alternating
    * between firstKey (96, from (3 ^ 5) << 4 = 6 << 4) and secondKey (12, from (1 << 3) ^ 4, since
    * shift binds tighter than XOR). For a length-5 input, indexes 4, 2 and 0 use 96 and indexes 3
    * and 1 use 12, so a position's key depends on its distance from the end, not from the start.
    * Because XOR undoes itself, passing the result through again restores the input.
    */
   public static String decode(String encoded) {
      int unusedKey = (3 ^ 5) << 4 ^ 4 << 1;
      int length = encoded.length();
      char[] chars = new char[length];
      int secondKey = 1 << 3 ^ 4;
      int index;
      int position = index = length - 1;
      int firstKey = (3 ^ 5) << 4;
      // walks the string backwards, xoring characters with the two keys in turn
      for (; position >= 0; position = index) {
         // current holds the slot being written while index steps down, so the second write in the
         // same pass lands one character earlier.
         int current = index;
         char original = encoded.charAt(current);
         index--;
         chars[current] = (char) (original ^ firstKey);
         // This exit handles odd lengths: for length 3 the passes write 2 and 1, then 0, after
         // which index is -1 and the second write is skipped. Even lengths leave through the loop
         // condition instead.
         if (index < 0) {
            break;
         }
         int previous = index;
         index--;
         chars[previous] = (char) (encoded.charAt(previous) ^ secondKey);
      }
      return new String(chars);
   }

   /**
    * Fills a two-cell room made of a cell and its NORTH-slot neighbour, and builds a DoubleZRoom
    * from it.
    */
   static class ZDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         RoomDefinition start;
         // Mirrors fits: an open NORTH doorway that leads to an unclaimed cell lets the given cell
         // anchor the pair. The connected flag is tested first, so the neighbour is read only when
         // a doorway exists.
         boolean northFree = definition.connected[Direction.NORTH.index()] && !definition.neighbors[Direction.NORTH.index()].claimed;
         if (northFree) {
            start = definition;
         } else {
            // Otherwise the SOUTH-slot neighbour anchors the pair. After a true fits call this
            // branch is never reached, because fits tests the same condition.
            start = definition.neighbors[Direction.SOUTH.index()];
         }

         // Both cells are marked claimed before the piece is built, so later fits checks, which
         // test claimed, pass over them. The piece receives the anchor cell, and that cell's level
         // fixes where the piece is placed.
         start.claimed = true;
         start.neighbors[Direction.NORTH.index()].claimed = true;
         return new MonumentPieces.DoubleZRoom(facing, start, random);
      }

      /**
       * Runs the private constructor first, so this path performs the clock check twice.
       */
      ZDoubleRoomFitHelper(RoomPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable unchanged, which lets this constructor
            // throw it without a throws clause.
            throw sneakyThrow(thrown);
         }
      }

      private ZDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         // True only for an open NORTH doorway to an unclaimed cell. The && stops at a closed
         // doorway, so a slot that updateConnections found empty is never dereferenced.
         if (definition.connected[Direction.NORTH.index()]
               && !definition.neighbors[Direction.NORTH.index()].claimed) {
            return true;
         }
         return false;
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         // T is erased, so the cast does nothing at run time and the original Throwable propagates
         // as it is. The RuntimeException return type lets callers write throw sneakyThrow(x),
         // which the compiler treats as the end of the path, although the method never returns.
         throw (T) throwable;
      }
   }

   /**
    * Fills a four-cell room two high and two deep: the cell, its NORTH and UP neighbours, and the
    * cell above the northern one. It builds a DoubleYZRoom from them.
    */
   static class YZDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      YZDoubleRoomFitHelper(RoomPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      private YZDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         // The first four tests cover the given cell's NORTH and UP doorways. Each connected flag
         // is checked before its neighbour is read, so a missing link returns false without
         // touching an empty slot.
         if (definition.connected[Direction.NORTH.index()]
               && !definition.neighbors[Direction.NORTH.index()].claimed
               && definition.connected[Direction.UP.index()]
               && !definition.neighbors[Direction.UP.index()].claimed) {
            RoomDefinition north;
            // The fourth cell is reached through the northern neighbour's UP slot. If that doorway
            // is closed or the cell is already claimed, the whole group is rejected, because
            // create would claim that cell.
            if ((north = definition.neighbors[Direction.NORTH.index()]).connected[Direction.UP.index()]
                  && !north.neighbors[Direction.UP.index()].claimed) {
               return true;
            }
            return false;
         }
         return false;
      }

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         // Claims exactly the four cells that fits inspected, through the same slots. create reads
         // these neighbours with no null or claimed checks, so it relies on a prior true fits.
         definition.claimed = true;
         definition.neighbors[Direction.NORTH.index()].claimed = true;
         definition.neighbors[Direction.UP.index()].claimed = true;
         definition.neighbors[Direction.NORTH.index()].neighbors[Direction.UP.index()].claimed = true;
         return new MonumentPieces.DoubleYZRoom(facing, definition, random);
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   /**
    * Fills a room two cells high, the given cell and its UP neighbour, and builds
    * RoomPieces.DoubleYRoom from them.
    */
   static class YDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      YDoubleRoomFitHelper(RoomPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      private YDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         // True for an open UP doorway leading to an unclaimed cell; a doorway cut by the builder
         // rules out this shape even when the cell above is free.
         if (definition.connected[Direction.UP.index()]
               && !definition.neighbors[Direction.UP.index()].claimed) {
            return true;
         }
         return false;
      }

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         // Claims the cell and the UP neighbour that fits approved. The neighbour is read without
         // a null check.
         definition.claimed = true;
         definition.neighbors[Direction.UP.index()].claimed = true;
         return new RoomPieces.DoubleYRoom(facing, definition, random);
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   /**
    * Fills a four-cell room two wide and two high: the cell, its EAST and UP neighbours, and the
    * cell above the eastern one. It builds RoomPieces.DoubleXYRoom from them.
    */
   static class XYDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      private XYDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      XYDoubleRoomFitHelper(RoomPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         // Claims the same four cells that fits checks, reaching the fourth through the EAST
         // neighbour's UP slot.
         definition.claimed = true;
         definition.neighbors[Direction.EAST.index()].claimed = true;
         definition.neighbors[Direction.UP.index()].claimed = true;
         definition.neighbors[Direction.EAST.index()].neighbors[Direction.UP.index()].claimed = true;
         return new RoomPieces.DoubleXYRoom(facing, definition, random);
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         // Example: EAST and UP are both open and unclaimed, but an earlier room has claimed the
         // cell in the eastern neighbour's UP slot. The inner test then fails and false is
         // returned, so this shape is skipped for that cell.
         if (definition.connected[Direction.EAST.index()]
               && !definition.neighbors[Direction.EAST.index()].claimed
               && definition.connected[Direction.UP.index()]
               && !definition.neighbors[Direction.UP.index()].claimed) {
            RoomDefinition east;
            if ((east = definition.neighbors[Direction.EAST.index()]).connected[Direction.UP.index()]
                  && !east.neighbors[Direction.UP.index()].claimed) {
               return true;
            }
            return false;
         }
         return false;
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   /**
    * Fills a room two cells wide, the given cell and its EAST neighbour, and builds
    * RoomPieces.DoubleXRoom from them.
    */
   static class XDoubleRoomFitHelper implements MonumentPieces.MonumentRoomFitHelper {
      private static final String config = "";

      XDoubleRoomFitHelper(RoomPieces.SwitchEnumFacing marker) {
         this();
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public boolean fits(RoomDefinition definition) {
         // True only for an open EAST doorway to an unclaimed cell.
         if (definition.connected[Direction.EAST.index()]
               && !definition.neighbors[Direction.EAST.index()].claimed) {
            return true;
         }
         return false;
      }

      @Override
      public Piece create(Direction facing, RoomDefinition definition, Random random) {
         // Claims both cells. The piece keeps the given cell as its definition, and that cell's
         // level decides where the piece is placed.
         definition.claimed = true;
         definition.neighbors[Direction.EAST.index()].claimed = true;
         return new RoomPieces.DoubleXRoom(facing, definition, random);
      }

      private XDoubleRoomFitHelper() {
         try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   /**
    * Turns one grid cell, possibly with neighbours, into a piece. In the implementations here fits
    * only reads state and create marks cells claimed, so create assumes the cells approved by a
    * prior fits.
    */
   interface MonumentRoomFitHelper {
      boolean fits(RoomDefinition definition);

      /**
       * facing orients the piece's bounding box; random goes to the piece constructor, where
       * SimpleRoom draws its layout from it.
       */
      Piece create(Direction facing, RoomDefinition definition, Random random);
   }

    private static final String CLASS_ID = "CL_00001994";

    /**
     * One grid cell of the room graph. Links are kept in two arrays indexed by direction:
     * neighbors holds the adjacent cell and connected says whether a doorway is still open.
     * Cutting a passage clears connected but keeps the neighbour reference, which the pieces still
     * read for floor and ceiling decisions.
     */
    static class RoomDefinition {
        public RoomDefinition[] neighbors = new RoomDefinition[6];
        public boolean[] connected = new boolean[6];
        /**
         * The index from roomIndex, x + z * 5 + y * 25, for grid cells. Piece decodes it back into
         * a position. Values of 75 or more mark cells outside the grid.
         */
        public int level;
        /**
         * Set only on the start cell in this file. markReachable treats a cell with this flag as
         * its goal.
         */
        public boolean visited;
        /**
         * The stamp of the most recent search that reached this cell. Each search uses a new id,
         * so stamps left by earlier searches never block a new one. It starts at 0, below the
         * first id handed out, which is 1.
         */
        public int visitId;
        /**
         * Set once a fit helper or the builder reserves the cell. fits checks it, so that no cell
         * goes to two pieces.
         */
        public boolean claimed;
        private static final String CLASS_ID = "CL_00001972";

        /**
         * Stores the level before the clock check. Any Throwable, including the one created here,
         * is rethrown unchanged through rethrow.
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
         * Links both ways: this cell stores the neighbour under direction, and the neighbour
         * stores this cell under the opposite direction. Only neighbors changes; connected stays
         * false until updateConnections runs. A later link in the same direction replaces the
         * reference on this side but leaves the old neighbour's back link in place.
         */
        public void connect(Direction direction, RoomDefinition neighbor) {
            this.neighbors[direction.getIndex()] = neighbor;
            neighbor.neighbors[direction.getOpposite().getIndex()] = this;
        }

        /**
         * Counts open doorways, not neighbours, so a link cut by the builder lowers the count even
         * though the neighbour remains. SimpleRoom needs a count above 1 as one condition for its
         * center pillar.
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
         * Levels 0 to 74 are grid cells. Anything at 75 or above, such as the extra cells the
         * builder creates at 1001 to 1003, counts as special.
         */
        public boolean isSpecial() {
            return this.level >= 75;
        }

        /**
         * Opens a doorway on every side that has a neighbour and closes the rest. It overwrites
         * any earlier connected values, so it belongs after all links are made and before any
         * cuts.
         */
        public void updateConnections() {
            for (int i = 0; i < 6; ++i) {
                this.connected[i] = this.neighbors[i] != null;
            }
        }

        /**
         * Depth-first search for the start cell along open doorways. It returns true as soon as it
         * stands on a visited cell. Otherwise it stamps itself with visitedId and recurses into
         * each open neighbour not yet carrying that id, so cycles end. Example: with the start
         * cell two doorways away, the middle cell's call returns true and the result passes back.
         * A cell cut off from the start stamps everything it can reach and then returns false.
         */
        public boolean markReachable(int visitedId) {
            if (this.visited) {
                return true;
            }

            // Stamping before recursing is what stops the search from going back through the
            // doorway it came in by.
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
            throw (T) thrown;
        }
    }

    /**
     * A one-cell room in one of three random layouts, with its walls closed on each side whose
     * doorway is not open.
     */
    public static class SimpleRoom extends Piece {
        private static final String CLASS_ID = "CL_00001975";
        /**
         * Holds 0, 1 or 2 from the constructor's random.nextInt(3) and selects the layout branch
         * in addComponentParts.
         */
        private int variant;

        public SimpleRoom() throws Throwable {
            // Refuses to run after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        /**
         * The sizes 1, 1, 1 give Piece a bounding box of 8 by 4 by 8 blocks, with local
         * coordinates 0..7, 0..3 and 0..7.
         */
        public SimpleRoom(Direction facing, RoomDefinition definition, Random random) {
            super(1, facing, definition, 1, 1, 1);
            try {
                this.variant = random.nextInt(3);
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
         * Draws the room inside box in this order: a floor if above the bottom layer, a sealed top
         * if the SOUTH slot is empty, the chosen variant's walls with open or closed doorways,
         * then an optional pillar. random is used only by the pillar test, and only for variants 1
         * and 2, because the && stops at variant 0.
         */
        @Override
        public boolean addComponentParts(World world, Random random, BoundingBox box) {
            // level / 25 is the grid layer, so rooms at level 25 and above get a floor; level 30,
            // for example, gives layer 1. The NORTH doorway decides whether buildLayout leaves its
            // central gap.
            if (this.roomDefinition.level / 25 > 0) {
                this.buildLayout(world, box, 0, 0, this.roomDefinition.connected[Direction.NORTH.getIndex()]);
            }

            // No neighbour on this side: fill the top layer
            if (this.roomDefinition.neighbors[Direction.SOUTH.getIndex()] == null) {
                // Only water changes, so layer 4 over x and z 1..6 becomes wall without disturbing
                // any solid block already there.
                this.fillWithBlocks(world, box, 1, 4, 1, 6, 4, 6, this.wallBlock);
            }

            // Variants 1 and 2 may get a center pillar
            boolean centerPillar = this.variant != 0
                                   && random.nextBoolean()
                                   && !this.roomDefinition.connected[Direction.NORTH.getIndex()]
                                   && !this.roomDefinition.connected[Direction.SOUTH.getIndex()]
                                   && this.roomDefinition.countConnections() > 1;

            // Variant 0 puts a 3 by 3 block in each corner. Each has inner slabs at y 1 and 3,
            // wall on its two outer faces at y 2 and a roof block in the middle, leaving 2-wide
            // gaps at x or z 3..4 on every side.
            if (this.variant == 0) {
                // Left corner
                this.fillWithOutline(world, box, 0, 1, 0, 2, 1, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 3, 0, 2, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 2, 0, 0, 2, 2, this.wallBlock, this.wallBlock, false);
                this.fillWithOutline(world, box, 1, 2, 0, 2, 2, 0, this.wallBlock, this.wallBlock, false);
                this.placeBlock(world, this.roofBlock, 1, 2, 1, box);

                // Right corner
                this.fillWithOutline(world, box, 5, 1, 0, 7, 1, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 5, 3, 0, 7, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 7, 2, 0, 7, 2, 2, this.wallBlock, this.wallBlock, false);
                this.fillWithOutline(world, box, 5, 2, 0, 6, 2, 0, this.wallBlock, this.wallBlock, false);
                this.placeBlock(world, this.roofBlock, 6, 2, 1, box);

                // Bottom left corner
                this.fillWithOutline(world, box, 0, 1, 5, 2, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 3, 5, 2, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 2, 5, 0, 2, 7, this.wallBlock, this.wallBlock, false);
                this.fillWithOutline(world, box, 1, 2, 7, 2, 2, 7, this.wallBlock, this.wallBlock, false);
                this.placeBlock(world, this.roofBlock, 1, 2, 6, box);

                // Bottom right corner
                this.fillWithOutline(world, box, 5, 1, 5, 7, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 5, 3, 5, 7, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 7, 2, 5, 7, 2, 7, this.wallBlock, this.wallBlock, false);
                this.fillWithOutline(world, box, 5, 2, 7, 6, 2, 7, this.wallBlock, this.wallBlock, false);
                this.placeBlock(world, this.roofBlock, 6, 2, 6, box);

                // East direction and opening
                if (this.roomDefinition.connected[Direction.EAST.getIndex()]) {
                    // With the doorway open, only the y 3 lintel is placed on the z 0 edge, which
                    // leaves x 3..4, y 1..2 clear. The else branch fills that gap two deep at y 1
                    // and 3 and puts a wall at y 2.
                    this.fillWithOutline(world, box, 3, 3, 0, 4, 3, 0, this.innerBlock, this.innerBlock, false);
                } else {
                    this.fillWithOutline(world, box, 3, 3, 0, 4, 3, 1, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, box, 3, 2, 0, 4, 2, 0, this.wallBlock, this.wallBlock, false);
                    this.fillWithOutline(world, box, 3, 1, 0, 4, 1, 1, this.innerBlock, this.innerBlock, false);
                }

                // West direction and opening
                if (this.roomDefinition.connected[Direction.WEST.getIndex()]) {
                    // The same lintel-or-fill choice on the z 7 edge, driven by the WEST flag.
                    this.fillWithOutline(world, box, 3, 3, 7, 4, 3, 7, this.innerBlock, this.innerBlock, false);
                } else {
                    this.fillWithOutline(world, box, 3, 3, 6, 4, 3, 7, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, box, 3, 2, 7, 4, 2, 7, this.wallBlock, this.wallBlock, false);
                    this.fillWithOutline(world, box, 3, 1, 6, 4, 1, 7, this.innerBlock, this.innerBlock, false);
                }

                // Up direction and opening
                if (this.roomDefinition.connected[Direction.UP.getIndex()]) {
                    // Here the UP flag controls the x 0 edge and the DOWN flag the x 7 edge, each
                    // with the same lintel-or-fill choice.
                    this.fillWithOutline(world, box, 0, 3, 3, 0, 3, 4, this.innerBlock, this.innerBlock, false);
                } else {
                    this.fillWithOutline(world, box, 0, 3, 3, 1, 3, 4, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, box, 0, 2, 3, 0, 2, 4, this.wallBlock, this.wallBlock, false);
                    this.fillWithOutline(world, box, 0, 1, 3, 1, 1, 4, this.innerBlock, this.innerBlock, false);
                }

                // Down direction and opening
                if (this.roomDefinition.connected[Direction.DOWN.getIndex()]) {
                    this.fillWithOutline(world, box, 7, 3, 3, 7, 3, 4, this.innerBlock, this.innerBlock, false);
                } else {
                    this.fillWithOutline(world, box, 6, 3, 3, 7, 3, 4, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, box, 7, 2, 3, 7, 2, 4, this.wallBlock, this.wallBlock, false);
                    this.fillWithOutline(world, box, 6, 1, 3, 7, 1, 4, this.innerBlock, this.innerBlock, false);
                }
            } else if (this.variant == 1) {
                // Variant 1 places four pillars at x and z 2 and 5, from y 1 to 3, with a roof
                // block replacing the middle block of each.
                this.fillWithOutline(world, box, 2, 1, 2, 2, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 2, 1, 5, 2, 3, 5, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 5, 1, 5, 5, 3, 5, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 5, 1, 2, 5, 3, 2, this.innerBlock, this.innerBlock, false);
                this.placeBlock(world, this.roofBlock, 2, 2, 2, box);
                this.placeBlock(world, this.roofBlock, 2, 2, 5, box);
                this.placeBlock(world, this.roofBlock, 5, 2, 5, box);
                this.placeBlock(world, this.roofBlock, 5, 2, 2, box);

                // Left outline with opening
                this.fillWithOutline(world, box, 0, 1, 0, 1, 3, 0, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 1, 1, 0, 3, 1, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 1, 7, 1, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 1, 6, 0, 3, 6, this.innerBlock, this.innerBlock, false);

                // Right outline with opening
                this.fillWithOutline(world, box, 6, 1, 7, 7, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 7, 1, 6, 7, 3, 6, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 6, 1, 0, 7, 3, 0, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 7, 1, 1, 7, 3, 1, this.innerBlock, this.innerBlock, false);

                // Four corners
                this.placeBlock(world, this.wallBlock, 1, 2, 0, box);
                this.placeBlock(world, this.wallBlock, 0, 2, 1, box);
                this.placeBlock(world, this.wallBlock, 1, 2, 7, box);
                this.placeBlock(world, this.wallBlock, 0, 2, 6, box);
                this.placeBlock(world, this.wallBlock, 6, 2, 7, box);
                this.placeBlock(world, this.wallBlock, 7, 2, 6, box);
                this.placeBlock(world, this.wallBlock, 6, 2, 0, box);
                this.placeBlock(world, this.wallBlock, 7, 2, 1, box);

                // A side without an open doorway is closed across x or z 1..6 in three rows. An
                // open side keeps that whole span clear between the corner posts.
                if (!this.roomDefinition.connected[Direction.EAST.getIndex()]) {
                    this.fillWithOutline(world, box, 1, 3, 0, 6, 3, 0, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, box, 1, 2, 0, 6, 2, 0, this.wallBlock, this.wallBlock, false);
                    this.fillWithOutline(world, box, 1, 1, 0, 6, 1, 0, this.innerBlock, this.innerBlock, false);
                }

                if (!this.roomDefinition.connected[Direction.WEST.getIndex()]) {
                    this.fillWithOutline(world, box, 1, 3, 7, 6, 3, 7, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, box, 1, 2, 7, 6, 2, 7, this.wallBlock, this.wallBlock, false);
                    this.fillWithOutline(world, box, 1, 1, 7, 6, 1, 7, this.innerBlock, this.innerBlock, false);
                }

                if (!this.roomDefinition.connected[Direction.UP.getIndex()]) {
                    this.fillWithOutline(world, box, 0, 3, 1, 0, 3, 6, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, box, 0, 2, 1, 0, 2, 6, this.wallBlock, this.wallBlock, false);
                    this.fillWithOutline(world, box, 0, 1, 1, 0, 1, 6, this.innerBlock, this.innerBlock, false);
                }

                if (!this.roomDefinition.connected[Direction.DOWN.getIndex()]) {
                    this.fillWithOutline(world, box, 7, 3, 1, 7, 3, 6, this.innerBlock, this.innerBlock, false);
                    this.fillWithOutline(world, box, 7, 2, 1, 7, 2, 6, this.wallBlock, this.wallBlock, false);
                    this.fillWithOutline(world, box, 7, 1, 1, 7, 1, 6, this.innerBlock, this.innerBlock, false);
                }
            } else if (this.variant == 2) {
                // Variant 2 builds a full perimeter ring with inner blocks at y 1 and 3 and trim
                // at y 2. It then adds trim patches two wide and two high at the center of each
                // side.
                this.fillWithOutline(world, box, 0, 1, 0, 0, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 7, 1, 0, 7, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 1, 1, 0, 6, 1, 0, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 1, 1, 7, 6, 1, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 2, 0, 0, 2, 7, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, box, 7, 2, 0, 7, 2, 7, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, box, 1, 2, 0, 6, 2, 0, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, box, 1, 2, 7, 6, 2, 7, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, box, 0, 3, 0, 0, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 7, 3, 0, 7, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 1, 3, 0, 6, 3, 0, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 1, 3, 7, 6, 3, 7, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 0, 1, 3, 0, 2, 4, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, box, 7, 1, 3, 7, 2, 4, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, box, 3, 1, 0, 4, 2, 0, this.trimBlock, this.trimBlock, false);
                this.fillWithOutline(world, box, 3, 1, 7, 4, 2, 7, this.trimBlock, this.trimBlock, false);

                // Water overwrites the trim patch on an open side, and that is what cuts the 2 by
                // 2 doorway; sides without a doorway keep the trim.
                if (this.roomDefinition.connected[Direction.EAST.getIndex()]) {
                    this.fillWithOutline(world, box, 3, 1, 0, 4, 2, 0, this.waterBlock, this.waterBlock, false);
                }

                if (this.roomDefinition.connected[Direction.WEST.getIndex()]) {
                    this.fillWithOutline(world, box, 3, 1, 7, 4, 2, 7, this.waterBlock, this.waterBlock, false);
                }

                if (this.roomDefinition.connected[Direction.UP.getIndex()]) {
                    this.fillWithOutline(world, box, 0, 1, 3, 0, 2, 4, this.waterBlock, this.waterBlock, false);
                }

                if (this.roomDefinition.connected[Direction.DOWN.getIndex()]) {
                    this.fillWithOutline(world, box, 7, 1, 3, 7, 2, 4, this.waterBlock, this.waterBlock, false);
                }
            }

            // The pillar is a 2 by 2 column at x and z 3..4, with inner, wall and inner blocks
            // from y 1 to 3. The earlier test keeps it out of rooms with a NORTH or SOUTH doorway
            // and out of rooms with one doorway or none.
            if (centerPillar) {
                this.fillWithOutline(world, box, 3, 1, 3, 4, 1, 4, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(world, box, 3, 2, 3, 4, 2, 4, this.wallBlock, this.wallBlock, false);
                this.fillWithOutline(world, box, 3, 3, 3, 4, 3, 4, this.innerBlock, this.innerBlock, false);
            }

            return true;
        }

        // Throws a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Base for every room piece. It holds the shared block states, helpers that draw in local
     * coordinates, and the constructor that turns a cell's level into a bounding box.
     */
    public abstract static class Piece extends StructurePiece
    {
        public static final BlockState wallBlock = Blocks.STONEBRICK.withVariant(BlockIds.EMPTY_STRING);
        public static final BlockState innerBlock = Blocks.STONEBRICK.withVariant(BlockIds.INNER_VARIANT);
        public static final BlockState trimBlock = Blocks.STONEBRICK.withVariant(BlockIds.TRIM_VARIANT);
        public static final BlockState doorBlock;
        public static final BlockState roofBlock;
        public static final BlockState waterBlock;
        public static final int bottomCenterRoomIndex;
        public static final int topCenterRoomIndex;
        public static final int middleLeftRoomIndex;
        public static final int middleRightRoomIndex;
        private static final String CLASS_ID = "CL_00001976";
        /**
         * The grid cell this piece was built from. Drawing code reads its connected flags and
         * neighbours, so the graph has to be final before addComponentParts runs.
         */
        public RoomDefinition roomDefinition;

        static
        {
            // doorBlock is the same state as innerBlock, so blocks drawn as doors look exactly
            // like inner blocks.
            doorBlock = innerBlock;
            roofBlock = Blocks.ROOF.getDefaultState();
            waterBlock = Blocks.WATER.getDefaultState();
            // Worked values: bottom center is 2 + 0 * 5 + 0 * 25 = 2, top center is 2 + 0 + 50 =
            // 52, middle left is 0 + 25 = 25 and middle right is 4 + 25 = 29. The builder uses 2
            // as its start cell and hangs extra cells off 52, 25 and 29.
            bottomCenterRoomIndex = roomIndex(2, 0, 0);
            topCenterRoomIndex = roomIndex(2, 2, 0);
            middleLeftRoomIndex = roomIndex(0, 1, 0);
            middleRightRoomIndex = roomIndex(4, 1, 0);
        }

        /**
         * Spawns an elder guardian at the local position, converted to world coordinates by the
         * facing-aware offset helpers. It spawns only when that position lies inside structurebb,
         * so a piece drawn across several boxes gets its guardian only in the call whose box
         * contains that spot.
         */
        public boolean spawnElder(World worldIn, BoundingBox structurebb, int x, int y, int z)
        {
            int i = this.getXWithOffset(x, z);
            int j = this.getYWithOffset(y);
            int k = this.getZWithOffset(x, z);

            if (structurebb.contains(new BlockPos(i, j, k)))
            {
                Guardian entityguardian = new Guardian(worldIn);
                entityguardian.setElder(true);
                entityguardian.setHealth(entityguardian.getMaxHealth());
                // The 0.5 offsets center the guardian in its block column; y is used as it is.
                entityguardian.setLocationAndAngles((double)i + 0.5D, (double)j, (double)k + 0.5D, 0.0F, 0.0F);
                // Difficulty is looked up at the guardian's own position, and null is passed as
                // the second argument.
                entityguardian.onInitialSpawn(worldIn.getDifficultyAt(new BlockPos(entityguardian)), (PlacementRule)null);
                worldIn.spawnEntity(entityguardian);
                return true;
            }
            else
            {
                return false;
            }
        }

        // Packs room grid coordinates into a single index: x + z * 5 + y * 25.
        public static final int roomIndex(int x, int y, int z)
        {
            // Example: roomIndex(3, 1, 2) = 25 + 10 + 3 = 38. With x and z below 5 and y below 3,
            // the result stays within 0..74.
            return y * 25 + z * 5 + x;
        }

        /**
         * Used when a piece is created without a cell. The clock check's Throwable is caught and
         * rethrown unchanged, so no throws clause is needed.
         */
        public Piece()
        {
            super(0);
            // Refuses to run past the build's expiry date.
            try
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public Piece(int componentType)
        {
            super(componentType);
            try
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * For pieces whose box is given directly rather than derived from a cell. roomDefinition
         * stays null on this path, so these pieces must not read it.
         */
        public Piece(Direction facing, BoundingBox boundingBox)
        {
            super(1);
            try
            {
                this.facing = facing;
                this.boundingBox = boundingBox;
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Derives the piece's world box from the cell's level. The level is split back into grid
         * x, z and y, the box is sized in cells of 8 blocks across and 4 blocks high, and it is
         * then shifted by the cell's position according to facing.
         */
        public Piece(int componentType, Direction facing, RoomDefinition room, int width, int height, int depth)
        {
            super(componentType);
            try
            {
                this.facing = facing;
                this.roomDefinition = room;
                int i1 = room.level;
                // These reverse roomIndex: level 37 gives x = 37 % 5 = 2, z = 37 / 5 % 5 = 2 and y
                // = 37 / 25 = 1.
                int j1 = i1 % 5;
                int k1 = i1 / 5 % 5;
                int l1 = i1 / 25;

                // For facings other than NORTH and SOUTH, width and depth swap. A DoubleZRoom
                // (width 1, depth 2) therefore spans 16 blocks in x and 8 in z, instead of 8 in x
                // and 16 in z.
                if (facing != Direction.NORTH && facing != Direction.SOUTH)
                {
                    this.boundingBox = new BoundingBox(0, 0, 0, depth * 8 - 1, height * 4 - 1, width * 8 - 1);
                }
                else
                {
                    this.boundingBox = new BoundingBox(0, 0, 0, width * 8 - 1, height * 4 - 1, depth * 8 - 1);
                }

                // The case number comes from RoomPieces.SwitchEnumFacing.SWITCH_MAP indexed by the
                // facing's ordinal, so which facing lands in which case depends on that table.
                switch (RoomPieces.SwitchEnumFacing.SWITCH_MAP[facing.ordinal()])
                {
                    case 1:
                        // Cases 1 and 3 place the cell on the negative side of one axis. For x 2,
                        // z 2, y 1 and depth 1 this offset is (16, 4, -23), which moves local z
                        // 0..7 to -23..-16, the mirror image of the 16..23 that case 2 gives. The
                        // +1 is what makes the two ranges mirror exactly.
                        this.boundingBox.offset(j1 * 8, l1 * 4, -(k1 + depth) * 8 + 1);
                        break;

                    case 2:
                        this.boundingBox.offset(j1 * 8, l1 * 4, k1 * 8);
                        break;

                    case 3:
                        this.boundingBox.offset(-(k1 + depth) * 8 + 1, l1 * 4, j1 * 8);
                        break;

                    default:
                        // This case, like case 3, puts grid z on the x axis and grid x on the z
                        // axis, for the rotated facings.
                        this.boundingBox.offset(k1 * 8, l1 * 4, j1 * 8);
                        break;
                }

                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void writeToNbt(NbtTag tagCompound)
        {
        }

        @Override
        public void readFromNbt(NbtTag tagCompound)
        {
        }

        /**
         * Tests whether a horizontal local rectangle overlaps structurebb once converted to world
         * coordinates. Rotation can swap which corner is smaller, so min and max rebuild the world
         * rectangle before intersects is called. The wall helpers use this test to skip sections
         * outside the current box.
         */
        public boolean isBoxInside(BoundingBox structurebb, int x1, int z1, int x2, int z2)
        {
            int i1 = this.getXWithOffset(x1, z1);
            int j1 = this.getZWithOffset(x1, z1);
            int k1 = this.getXWithOffset(x2, z2);
            int l1 = this.getZWithOffset(x2, z2);
            return structurebb.intersects(Math.min(i1, k1), Math.min(j1, l1), Math.max(i1, k1), Math.max(j1, l1));
        }

        // Replaces only the water blocks inside the given region.
        public void fillWithBlocks(World worldIn, BoundingBox structurebb, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState blockstateIn)
        {
            // Iterates y, then x, then z over inclusive ranges. The test compares with ==, so a
            // block counts as water only if getBlockAt returns the very instance held in
            // waterBlock.
            for (int i1 = minY; i1 <= maxY; ++i1)
            {
                for (int j1 = minX; j1 <= maxX; ++j1)
                {
                    for (int k1 = minZ; k1 <= maxZ; ++k1)
                    {
                        if (this.getBlockAt(worldIn, j1, i1, k1, structurebb) == waterBlock)
                        {
                            this.placeBlock(worldIn, blockstateIn, j1, i1, k1, structurebb);
                        }
                    }
                }
            }
        }

        /**
         * Lays the y 0 floor of one 8 by 8 cell. posX shifts x and posY shifts z, not y, which is
         * how two-cell pieces pass 8 to floor their second cell.
         */
        public void buildLayout(World worldIn, BoundingBox structurebb, int posX, int posY, boolean isQuartz)
        {
            // With the flag set, the floor is wall blocks except for a 2 by 2 gap at x and z 3..4,
            // ringed on its four sides by inner blocks. Without the flag the whole 8 by 8 area is
            // wall.
            if (isQuartz)
            {
                this.fillWithOutline(worldIn, structurebb, posX + 0, 0, posY + 0, posX + 2, 0, posY + 8 - 1, wallBlock, wallBlock, false);
                this.fillWithOutline(worldIn, structurebb, posX + 5, 0, posY + 0, posX + 8 - 1, 0, posY + 8 - 1, wallBlock, wallBlock, false);
                this.fillWithOutline(worldIn, structurebb, posX + 3, 0, posY + 0, posX + 4, 0, posY + 2, wallBlock, wallBlock, false);
                this.fillWithOutline(worldIn, structurebb, posX + 3, 0, posY + 5, posX + 4, 0, posY + 8 - 1, wallBlock, wallBlock, false);
                this.fillWithOutline(worldIn, structurebb, posX + 3, 0, posY + 2, posX + 4, 0, posY + 2, innerBlock, innerBlock, false);
                this.fillWithOutline(worldIn, structurebb, posX + 3, 0, posY + 5, posX + 4, 0, posY + 5, innerBlock, innerBlock, false);
                this.fillWithOutline(worldIn, structurebb, posX + 2, 0, posY + 3, posX + 2, 0, posY + 4, innerBlock, innerBlock, false);
                this.fillWithOutline(worldIn, structurebb, posX + 5, 0, posY + 3, posX + 5, 0, posY + 4, innerBlock, innerBlock, false);
            }
            else
            {
                this.fillWithOutline(worldIn, structurebb, posX + 0, 0, posY + 0, posX + 8 - 1, 0, posY + 8 - 1, wallBlock, wallBlock, false);
            }
        }

        /**
         * Shared by the Piece constructors, whose catch blocks pass the clock check's Throwable
         * through here unchanged.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * A top structure of fixed size whose box is passed in. It has a floor at local y -1, a low
     * ring wall, pillars, a hole in the floor and an elder guardian.
     */
    public static class Penthouse extends Piece
    {
        private static final String CLASS_ID = "CL_00001977";

        public Penthouse() throws Throwable
        {
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        /**
         * Uses the box-taking Piece constructor, so roomDefinition stays null, and the drawing
         * code below does not read it.
         */
        public Penthouse(Direction facing, BoundingBox boundingBox)
        {
            super(facing, boundingBox);
            try
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds in layers over x and z 0..13. First a floor at y -1: inner blocks over 2..11 with
         * wall-block strips along the edges. Then a one-block inner ring at y 0 on the outer
         * edges, followed by platforms, pillars, trim strips, a water hole and the guardian.
         */
        @Override
		public boolean addComponentParts(World worldIn, Random randomIn, BoundingBox structurebb)
        {
            this.fillWithOutline(worldIn, structurebb, 2, -1, 2, 11, -1, 11, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 0, -1, 0, 1, -1, 11, wallBlock, wallBlock, false);
            this.fillWithOutline(worldIn, structurebb, 12, -1, 0, 13, -1, 11, wallBlock, wallBlock, false);
            this.fillWithOutline(worldIn, structurebb, 2, -1, 0, 11, -1, 1, wallBlock, wallBlock, false);
            this.fillWithOutline(worldIn, structurebb, 2, -1, 12, 11, -1, 13, wallBlock, wallBlock, false);
            this.fillWithOutline(worldIn, structurebb, 0, 0, 0, 0, 0, 13, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 13, 0, 0, 13, 0, 13, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 1, 0, 0, 12, 0, 0, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 1, 0, 13, 12, 0, 13, innerBlock, innerBlock, false);

            // j1 takes 2, 5, 8 and 11, setting roof blocks into the x 0, x 13 and z 0 edges of the
            // ring; the z 13 edge gets none.
            for (int j1 = 2; j1 <= 11; j1 += 3)
            {
                this.placeBlock(worldIn, roofBlock, 0, 0, j1, structurebb);
                this.placeBlock(worldIn, roofBlock, 13, 0, j1, structurebb);
                this.placeBlock(worldIn, roofBlock, j1, 0, 0, structurebb);
            }

            this.fillWithOutline(worldIn, structurebb, 2, 0, 3, 4, 0, 9, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 9, 0, 3, 11, 0, 9, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 4, 0, 9, 9, 0, 11, innerBlock, innerBlock, false);
            this.placeBlock(worldIn, innerBlock, 5, 0, 8, structurebb);
            this.placeBlock(worldIn, innerBlock, 8, 0, 8, structurebb);
            this.placeBlock(worldIn, innerBlock, 10, 0, 10, structurebb);
            this.placeBlock(worldIn, innerBlock, 3, 0, 10, structurebb);
            this.fillWithOutline(worldIn, structurebb, 3, 0, 3, 3, 0, 7, trimBlock, trimBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 0, 3, 10, 0, 7, trimBlock, trimBlock, false);
            this.fillWithOutline(worldIn, structurebb, 6, 0, 10, 7, 0, 10, trimBlock, trimBlock, false);
            int j1 = 3;

            // Two passes build pillars from y 0 to 2 at z 2, 5 and 8. The first pass uses x 3,
            // then j1 is set to 10 for the second, giving six pillars.
            for (int k1 = 0; k1 < 2; ++k1)
            {
                for (int l1 = 2; l1 <= 8; l1 += 3)
                {
                    this.fillWithOutline(worldIn, structurebb, j1, 0, l1, j1, 2, l1, innerBlock, innerBlock, false);
                }

                j1 = 10;
            }

            this.fillWithOutline(worldIn, structurebb, 5, 0, 10, 5, 2, 10, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 8, 0, 10, 8, 2, 10, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 6, -1, 7, 7, -1, 8, trimBlock, trimBlock, false);
            // Placing water at y -1, x 6..7, z 3..4 opens a 2 by 2 hole in the floor.
            this.fillWithOutline(worldIn, structurebb, 6, -1, 3, 7, -1, 4, waterBlock, waterBlock, false);
            // Local (6, 1, 6) is converted to world coordinates inside spawnElder; the return
            // value is ignored.
            this.spawnElder(worldIn, structurebb, 6, 1, 6);
            return true;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * A room of two by two by two cells, 16 by 8 by 16 blocks, with a gold core inside a trim
     * shell. Three of its sides have gapped walls and the z 15 side is solid.
     */
    public static class MonumentCoreRoom extends Piece
    {
        private static final String CLASS_ID = "CL_00001984";

        public MonumentCoreRoom() throws Throwable
        {
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        public MonumentCoreRoom(Direction facing, RoomDefinition roomDefinitionIn, Random randomIn)
        {
            // The sizes 2, 2, 2 give Piece a box of 0..15, 0..7, 0..15 for every facing, because
            // width and depth are equal.
            super(1, facing, roomDefinitionIn, 2, 2, 2);
            try
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        @Override
		public boolean addComponentParts(World worldIn, Random randomIn, BoundingBox structurebb)
        {
            // Turns only water in layer 8, over x 1..14 and z 0..14, into wall blocks, one layer
            // above the box's 0..7 height; anything solid there is left alone.
            this.fillWithBlocks(worldIn, structurebb, 1, 8, 0, 14, 8, 14, wallBlock);
            BlockState iblockstate = innerBlock;
            // A ring of inner blocks at layer 7 along all four edges.
            this.fillWithOutline(worldIn, structurebb, 0, 7, 0, 0, 7, 15, iblockstate, iblockstate, false);
            this.fillWithOutline(worldIn, structurebb, 15, 7, 0, 15, 7, 15, iblockstate, iblockstate, false);
            this.fillWithOutline(worldIn, structurebb, 1, 7, 0, 15, 7, 0, iblockstate, iblockstate, false);
            this.fillWithOutline(worldIn, structurebb, 1, 7, 15, 14, 7, 15, iblockstate, iblockstate, false);

            // Side walls for layers 1 to 6; layers 2 and 6 switch to wall blocks to form stripes.
            for (int j1 = 1; j1 <= 6; ++j1)
            {
                iblockstate = innerBlock;

                if (j1 == 2 || j1 == 6)
                {
                    iblockstate = wallBlock;
                }

                // k1 takes only 0 and 15, the two x edges. Each edge gets blocks at z 0..1, 6..9
                // and 14..15, which leaves openings at z 2..5 and 10..13.
                for (int k1 = 0; k1 <= 15; k1 += 15)
                {
                    this.fillWithOutline(worldIn, structurebb, k1, j1, 0, k1, j1, 1, iblockstate, iblockstate, false);
                    this.fillWithOutline(worldIn, structurebb, k1, j1, 6, k1, j1, 9, iblockstate, iblockstate, false);
                    this.fillWithOutline(worldIn, structurebb, k1, j1, 14, k1, j1, 15, iblockstate, iblockstate, false);
                }

                // The z 0 edge repeats the gaps at x 2..5 and 10..13, while the z 15 edge is solid
                // from 1 to 14.
                this.fillWithOutline(worldIn, structurebb, 1, j1, 0, 1, j1, 0, iblockstate, iblockstate, false);
                this.fillWithOutline(worldIn, structurebb, 6, j1, 0, 9, j1, 0, iblockstate, iblockstate, false);
                this.fillWithOutline(worldIn, structurebb, 14, j1, 0, 14, j1, 0, iblockstate, iblockstate, false);
                this.fillWithOutline(worldIn, structurebb, 1, j1, 15, 14, j1, 15, iblockstate, iblockstate, false);
            }

            // A trim shell at x and z 6..9, y 3..6, then a 2 by 2 by 2 gold block at x and z 7..8,
            // y 4..5, drawn afterwards over the shell's middle.
            this.fillWithOutline(worldIn, structurebb, 6, 3, 6, 9, 6, 9, trimBlock, trimBlock, false);
            this.fillWithOutline(worldIn, structurebb, 7, 4, 7, 8, 5, 8, Blocks.GOLD_BLOCK.getDefaultState(), Blocks.GOLD_BLOCK.getDefaultState(), false);

            // Roof blocks at the eight corners of that shell: y 3 and 6, x 6 and 9, z 6 and 9.
            for (int j1 = 3; j1 <= 6; j1 += 3)
            {
                for (int k1 = 6; k1 <= 9; k1 += 3)
                {
                    this.placeBlock(worldIn, roofBlock, k1, j1, 6, structurebb);
                    this.placeBlock(worldIn, roofBlock, k1, j1, 9, structurebb);
                }
            }

            // Eight short pillars, two blocks high, beside the core's faces. They are followed by
            // taller posts from y 2 to 6 at (5, 5), (5, 10), (10, 5) and (10, 10).
            this.fillWithOutline(worldIn, structurebb, 5, 1, 6, 5, 2, 6, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 5, 1, 9, 5, 2, 9, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 1, 6, 10, 2, 6, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 1, 9, 10, 2, 9, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 6, 1, 5, 6, 2, 5, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 9, 1, 5, 9, 2, 5, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 6, 1, 10, 6, 2, 10, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 9, 1, 10, 9, 2, 10, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 5, 2, 5, 5, 6, 5, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 5, 2, 10, 5, 6, 10, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 2, 5, 10, 6, 5, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 2, 10, 10, 6, 10, innerBlock, innerBlock, false);
            // Beams of inner blocks at layer 7 that link the outer ring to the corner posts.
            this.fillWithOutline(worldIn, structurebb, 5, 7, 1, 5, 7, 6, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 7, 1, 10, 7, 6, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 5, 7, 9, 5, 7, 14, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 7, 9, 10, 7, 14, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 1, 7, 5, 6, 7, 5, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 1, 7, 10, 6, 7, 10, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 9, 7, 5, 14, 7, 5, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 9, 7, 10, 14, 7, 10, innerBlock, innerBlock, false);
            // Small L-shaped groups of inner blocks on the floor near each of the four corners.
            this.fillWithOutline(worldIn, structurebb, 2, 1, 2, 2, 1, 3, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 3, 1, 2, 3, 1, 2, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 13, 1, 2, 13, 1, 3, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 12, 1, 2, 12, 1, 2, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 2, 1, 12, 2, 1, 13, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 3, 1, 13, 3, 1, 13, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 13, 1, 12, 13, 1, 13, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 12, 1, 13, 12, 1, 13, innerBlock, innerBlock, false);
            return true;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Builds the room graph for the whole structure. It also holds helpers for the outer walls,
     * inner walls and entrance arches, each of which draws only the sections that overlap the
     * current box.
     */
    public static class MonumentBuilding extends Piece {
        private RoomDefinition baseRoom;
        private RoomDefinition topRoom;
        private List rooms = Lists.newArrayList();
        private static final String CLASS_ID = "CL_00001985";
        /**
         * Set by generateRoomGraph to the bottom-center cell (index 2). It is the only cell marked
         * visited in this file, so a markReachable search succeeds only by reaching it.
         */
        private RoomDefinition startRoom;
        /**
         * A random cell at grid y 0, z 2, reserved along with seven related cells as a 2 by 2 by 2
         * block.
         */
        private RoomDefinition chosenRoom;

        /**
         * Creates the cell grid, links neighbours, adds three cells outside the grid and reserves
         * a 2 by 2 by 2 block. It then shuffles the cells and cuts up to two doorways per cell,
         * keeping each cut only if both sides still reach the start cell. It returns the 46 grid
         * cells in shuffled order followed by the three extra cells, 49 in all.
         */
        private List<RoomDefinition> generateRoomGraph(Random random) {
            // Sized 75 to cover every index roomIndex gives for x and z in 0..4 and y in 0..2.
            // Slots that are never filled stay null and are skipped below.
            RoomDefinition[] rooms = new RoomDefinition[75];

            // Layers 0 and 1 take x 0..4 and z 0..3, 20 cells each. Layer 2 takes only x 1..3 and
            // z 0..1, six cells, so the top is narrower. For x 3, z 2 on layer 1 the index is 3 +
            // 10 + 25 = 38.
            for(int x = 0; x < 5; ++x) {
                for(int z = 0; z < 4; ++z) {
                    int y = 0;
                    int index = roomIndex(x, y, z);
                    RoomDefinition room = new RoomDefinition(index);
                    rooms[index] = room;
                }
            }

            for(int x = 0; x < 5; ++x) {
                for(int z = 0; z < 4; ++z) {
                    int y = 1;
                    int index = roomIndex(x, y, z);
                    RoomDefinition room = new RoomDefinition(index);
                    rooms[index] = room;
                }
            }

            for(int x = 1; x < 4; ++x) {
                for(int z = 0; z < 2; ++z) {
                    int y = 2;
                    int index = roomIndex(x, y, z);
                    RoomDefinition room = new RoomDefinition(index);
                    rooms[index] = room;
                }
            }

            // bottomCenterRoomIndex is 2, so the start is the cell at grid x 2, y 0, z 0.
            this.startRoom = rooms[bottomCenterRoomIndex];

            // z runs to 4 here although cells exist only up to z 3; the null check makes the extra
            // row do nothing.
            for(int x = 0; x < 5; ++x) {
                for(int z = 0; z < 5; ++z) {
                    for(int y = 0; y < 3; ++y) {
                        int index = roomIndex(x, y, z);
                        if (rooms[index] != null) {
                            for(Direction direction : Direction.values()) {
                                int nx = x + direction.getOffsetX();
                                int ny = y + direction.getOffsetY();
                                int nz = z + direction.getOffsetZ();
                                // Keeps the neighbour inside the 5 by 5 by 3 grid, so roomIndex
                                // stays in 0..74 and the array read cannot go out of range.
                                if (nx >= 0 && nx < 5 && nz >= 0 && nz < 5 && ny >= 0 && ny < 3) {
                                    int neighbourIndex = roomIndex(nx, ny, nz);
                                    if (rooms[neighbourIndex] != null) {
                                        // A neighbour reached by a step in z is linked under the
                                        // opposite direction, while steps in x and y keep
                                        // direction as it is. Either way connect writes both
                                        // cells, and each pair is visited from both ends.
                                        if (nz != z) {
                                            rooms[index].connect(direction.getOpposite(), rooms[neighbourIndex]);
                                        } else {
                                            rooms[index].connect(direction, rooms[neighbourIndex]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Three cells outside the grid, with levels of 1000 and above so that isSpecial
            // reports them. One hangs below the top-center cell and one above each of the two
            // middle side cells.
            RoomDefinition room3 = new RoomDefinition(1003);
            RoomDefinition room4 = new RoomDefinition(1001);
            RoomDefinition room5 = new RoomDefinition(1002);
            rooms[topCenterRoomIndex].connect(Direction.DOWN, room3);
            rooms[middleLeftRoomIndex].connect(Direction.UP, room4);
            rooms[middleRightRoomIndex].connect(Direction.UP, room5);
            // Claiming the extra cells keeps the fit helpers from building rooms on them.
            room3.claimed = true;
            room4.claimed = true;
            room5.claimed = true;
            // This flag makes the start cell the target that every markReachable search looks for.
            this.startRoom.visited = true;
            // random.nextInt(4) picks grid x 0..3 at y 0, z 2, which is index 10..13.
            this.chosenRoom = rooms[roomIndex(random.nextInt(4), 0, 2)];
            this.chosenRoom.claimed = true;
            // Claims seven more cells reached through the EAST, NORTH and DOWN slots and their
            // combinations, eight cells in all, so that no fit helper can take them.
            this.chosenRoom.neighbors[Direction.EAST.index()].claimed = true;
            this.chosenRoom.neighbors[Direction.NORTH.index()].claimed = true;
            this.chosenRoom.neighbors[Direction.EAST.index()].neighbors[Direction.NORTH.index()].claimed = true;
            this.chosenRoom.neighbors[Direction.DOWN.index()].claimed = true;
            this.chosenRoom.neighbors[Direction.EAST.index()].neighbors[Direction.DOWN.index()].claimed = true;
            this.chosenRoom.neighbors[Direction.NORTH.index()].neighbors[Direction.DOWN.index()].claimed = true;
            this.chosenRoom.neighbors[Direction.EAST.index()].neighbors[Direction.NORTH.index()].neighbors[Direction.DOWN.index()].claimed = true;
            // Only non-null slots go into the list, so it holds the 46 grid cells.
            // updateConnections opens a doorway on every linked side before any cut is tried.
            List<RoomDefinition> list = Lists.newArrayList();

            for(RoomDefinition oRoom : rooms) {
                if (oRoom != null) {
                    oRoom.updateConnections();
                    list.add(oRoom);
                }
            }

            // room3 gets its flags set from its single link to the top-center cell.
            room3.updateConnections();
            // Shuffling with the caller's random makes the order of cuts, and so the final layout,
            // depend on that generator's state.
            Collections.shuffle(list, random);
            int nextId = 1;

            // For each cell: up to 5 attempts to cut 2 doorways. An attempt that lands on a closed
            // side still counts, so a cell with few doorways often ends with fewer than 2 cuts.
            for(RoomDefinition room : list) {
                int closed = 0;
                int attempts = 0;

                while(closed < 2 && attempts < 5) {
                    ++attempts;
                    // Any of the six sides may be drawn, but only a side that is still open
                    // becomes a cut.
                    int side = random.nextInt(6);
                    if (room.connected[side]) {
                        int oppositeSide = Direction.fromIndex(side).getOpposite().index();
                        // Each search gets a fresh id, so stamps left by earlier searches cannot
                        // stop the new one.
                        int claimId = nextId++;
                        // The doorway is cut on both cells before testing, so each search already
                        // sees it closed.
                        room.connected[side] = false;
                        room.neighbors[side].connected[oppositeSide] = false;

                        // Keeps the cut only if both cells still reach the start cell by other
                        // doorways. Example: a cell whose open doorways are EAST and UP loses
                        // EAST. If UP still leads to the start and the EAST neighbour has its own
                        // route, closed becomes 1. If the first search fails, the && skips the
                        // second and the flags are restored below.
                        if (room.markReachable(claimId) && room.neighbors[side].markReachable(nextId++)) {
                            ++closed;
                        } else {
                            // Restores both flags, so a failed attempt changes nothing except the
                            // ids and random values it used up.
                            room.connected[side] = true;
                            room.neighbors[side].connected[oppositeSide] = true;
                        }
                    }
                }
            }

            // The extra cells are added after the shuffled part and never go through the cutting
            // loop.
            list.add(room3);
            list.add(room4);
            list.add(room5);
            return list;
        }

        /**
         * Draws three sections of the middle wall ring: the side at x 7..13, the mirrored side at
         * x 44..50, and a back section along z 44..54. Each section is drawn only when isBoxInside
         * finds that its rectangle overlaps box, so calls with different boxes each draw their own
         * part.
         */
        private void generateMiddleWall(World level, Random random, BoundingBox box) {
            if (this.isBoxInside(box, 7, 21, 13, 50)) {
                // A floor at y 0 and water from y 1 to 10 to clear the volume, then a wall-block
                // deck at y 8 across the inner three columns, x 11..13.
                this.fillWithOutline(level, box, 7, 0, 21, 13, 0, 50, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 7, 1, 21, 13, 10, 50, waterBlock, waterBlock, false);
                this.fillWithOutline(level, box, 11, 8, 21, 13, 8, 53, wallBlock, wallBlock, false);

                // Four rows stepping up toward the inside: i 0 puts inner blocks at x 7, y 5, up
                // to i 3 at x 10, y 8, each row running z 21..54 to form a slope.
                for(int i = 0; i < 4; ++i) {
                    this.fillWithOutline(level, box, i + 7, i + 5, 21, i + 7, i + 5, 54, innerBlock, innerBlock, false);
                }

                // Door blocks at x 12, y 9, on z 21 to 45 in steps of 3, nine in all.
                for(int j = 21; j <= 45; j += 3) {
                    this.placeBlock(level, doorBlock, 12, 9, j, box);
                }
            }

            // The second side mirrors the first across the structure: x 44..50 in place of 7..13,
            // with its deck at x 44..46.
            if (this.isBoxInside(box, 44, 21, 50, 54)) {
                this.fillWithOutline(level, box, 44, 0, 21, 50, 0, 50, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 44, 1, 21, 50, 10, 50, waterBlock, waterBlock, false);
                this.fillWithOutline(level, box, 44, 8, 21, 46, 8, 53, wallBlock, wallBlock, false);

                for(int k = 0; k < 4; ++k) {
                    // The mirror of the first side's slope, from k 0 at x 50, y 5 to k 3 at x 47,
                    // y 8.
                    this.fillWithOutline(level, box, 50 - k, k + 5, 21, 50 - k, k + 5, 54, innerBlock, innerBlock, false);
                }

                for(int l = 21; l <= 45; l += 3) {
                    this.placeBlock(level, doorBlock, 45, 9, l, box);
                }
            }

            // The back section spans the gap between the two sides; its check covers x 8..49 and z
            // 44..54.
            if (this.isBoxInside(box, 8, 44, 49, 54)) {
                this.fillWithOutline(level, box, 14, 0, 44, 43, 0, 50, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 14, 1, 44, 43, 10, 50, waterBlock, waterBlock, false);

                // x runs from 12 to 45 in steps of 3, twelve values, and each gets door blocks at
                // y 9 on z 45 and 52.
                for(int x = 12; x <= 45; x += 3) {
                    this.placeBlock(level, doorBlock, x, 9, 45, box);
                    this.placeBlock(level, doorBlock, x, 9, 52, box);
                    // The six listed columns get a larger pattern that rises to y 12 at z 48..49.
                    // The other six (15, 21, 27, 30, 36, 42) keep only the two blocks.
                    if (x == 12 || x == 18 || x == 24 || x == 33 || x == 39 || x == 45) {
                        this.placeBlock(level, doorBlock, x, 9, 47, box);
                        this.placeBlock(level, doorBlock, x, 9, 50, box);
                        this.placeBlock(level, doorBlock, x, 10, 45, box);
                        this.placeBlock(level, doorBlock, x, 10, 46, box);
                        this.placeBlock(level, doorBlock, x, 10, 51, box);
                        this.placeBlock(level, doorBlock, x, 10, 52, box);
                        this.placeBlock(level, doorBlock, x, 11, 47, box);
                        this.placeBlock(level, doorBlock, x, 11, 50, box);
                        this.placeBlock(level, doorBlock, x, 12, 48, box);
                        this.placeBlock(level, doorBlock, x, 12, 49, box);
                    }
                }

                // Three wall-block rows at z 54 that step inward as they rise: i 0 spans x 8..49
                // at y 5, and i 2 spans 10..47 at y 7.
                for(int i = 0; i < 3; ++i) {
                    this.fillWithOutline(level, box, 8 + i, 5 + i, 54, 49 - i, 5 + i, 54, wallBlock, wallBlock, false);
                }

                this.fillWithOutline(level, box, 11, 8, 54, 46, 8, 54, innerBlock, innerBlock, false);
                this.fillWithOutline(level, box, 14, 8, 44, 43, 8, 53, wallBlock, wallBlock, false);
            }

        }

        /**
         * Draws the inner wall ring in the same three-section pattern, but higher (water up to y
         * 14, slope at y 9..12) and further in (x 14..20 and 37..43, back at z 37..43).
         */
        private void generateInnerWall(World level, Random random, BoundingBox box) {
            if (this.isBoxInside(box, 14, 21, 20, 43)) {
                this.fillWithOutline(level, box, 14, 0, 21, 20, 0, 43, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 14, 1, 22, 20, 14, 43, waterBlock, waterBlock, false);
                this.fillWithOutline(level, box, 18, 12, 22, 20, 12, 39, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 18, 12, 21, 20, 12, 21, innerBlock, innerBlock, false);

                // Each step row rises and shortens: i 0 runs at x 14, y 9 over z 21..43, and i 3
                // at x 17, y 12 over z 21..40, matching the back section's diagonal.
                for(int i = 0; i < 4; ++i) {
                    this.fillWithOutline(level, box, i + 14, i + 9, 21, i + 14, i + 9, 43 - i, innerBlock, innerBlock, false);
                }

                // Door blocks at x 19, y 13, on z 23 to 39 in steps of 3, six in all.
                for(int j = 23; j <= 39; j += 3) {
                    this.placeBlock(level, doorBlock, 19, 13, j, box);
                }
            }

            // The mirror of the first inner side, at x 37..43.
            if (this.isBoxInside(box, 37, 21, 43, 43)) {
                this.fillWithOutline(level, box, 37, 0, 21, 43, 0, 43, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 37, 1, 22, 43, 14, 43, waterBlock, waterBlock, false);
                this.fillWithOutline(level, box, 37, 12, 22, 39, 12, 39, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 37, 12, 21, 39, 12, 21, innerBlock, innerBlock, false);

                for(int k = 0; k < 4; ++k) {
                    this.fillWithOutline(level, box, 43 - k, k + 9, 21, 43 - k, k + 9, 43 - k, innerBlock, innerBlock, false);
                }

                for(int l = 23; l <= 39; l += 3) {
                    this.placeBlock(level, doorBlock, 38, 13, l, box);
                }
            }

            // The back inner section, across z 37..43 between the two inner sides.
            if (this.isBoxInside(box, 15, 37, 42, 43)) {
                this.fillWithOutline(level, box, 21, 0, 37, 36, 0, 43, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 21, 1, 37, 36, 14, 43, waterBlock, waterBlock, false);
                this.fillWithOutline(level, box, 21, 12, 37, 36, 12, 39, wallBlock, wallBlock, false);

                for(int i = 0; i < 4; ++i) {
                    // The back-section steps shrink from both ends: i 0 spans x 15..42 at z 43,
                    // and i 3 spans 18..39 at z 40.
                    this.fillWithOutline(level, box, 15 + i, i + 9, 43 - i, 42 - i, i + 9, 43 - i, innerBlock, innerBlock, false);
                }

                for(int x = 21; x <= 36; x += 3) {
                    this.placeBlock(level, doorBlock, x, 13, 38, box);
                }
            }

        }

        /**
         * Draws the outermost ring: the side at x 0..6, the side at x 51..57 and the back at z
         * 51..57. Each has a floor, water up to y 7 or 10, and a slope four rows high.
         */
        private void generateOuterWall(World level, Random random, BoundingBox box) {
            if (this.isBoxInside(box, 0, 21, 6, 58)) {
                this.fillWithOutline(level, box, 0, 0, 21, 6, 0, 57, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 0, 1, 21, 6, 7, 57, waterBlock, waterBlock, false);
                this.fillWithOutline(level, box, 4, 4, 21, 6, 4, 53, wallBlock, wallBlock, false);

                // Slope rows: i 0 at x 0, y 1 runs z 21..57, and i 3 at x 3, y 4 runs z 21..54.
                for(int i = 0; i < 4; ++i) {
                    this.fillWithOutline(level, box, i, i + 1, 21, i, i + 1, 57 - i, innerBlock, innerBlock, false);
                }

                // Door blocks at x 5, y 5, on z 23 to 50 in steps of 3, ten in all, with one more
                // at z 52 on the next line.
                for(int j = 23; j < 53; j += 3) {
                    this.placeBlock(level, doorBlock, 5, 5, j, box);
                }

                this.placeBlock(level, doorBlock, 5, 5, 52, box);

                for(int k = 0; k < 4; ++k) {
                    this.fillWithOutline(level, box, k, k + 1, 21, k, k + 1, 57 - k, innerBlock, innerBlock, false);
                }

                // Two crossing wall fills from y 1 to 3 form a plus-shaped column centered on x 5,
                // z 52.
                this.fillWithOutline(level, box, 4, 1, 52, 6, 3, 52, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 5, 1, 51, 5, 3, 53, wallBlock, wallBlock, false);
            }

            if (this.isBoxInside(box, 51, 21, 58, 58)) {
                this.fillWithOutline(level, box, 51, 0, 21, 57, 0, 57, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 51, 1, 21, 57, 7, 57, waterBlock, waterBlock, false);
                this.fillWithOutline(level, box, 51, 4, 21, 53, 4, 53, wallBlock, wallBlock, false);

                for(int l = 0; l < 4; ++l) {
                    this.fillWithOutline(level, box, 57 - l, l + 1, 21, 57 - l, l + 1, 57 - l, innerBlock, innerBlock, false);
                }

                for(int z = 23; z < 53; z += 3) {
                    this.placeBlock(level, doorBlock, 52, 5, z, box);
                }

                this.placeBlock(level, doorBlock, 52, 5, 52, box);
                // The mirrored side's plus-shaped column, centered on x 52, z 52.
                this.fillWithOutline(level, box, 51, 1, 52, 53, 3, 52, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 52, 1, 51, 52, 3, 53, wallBlock, wallBlock, false);
            }

            if (this.isBoxInside(box, 0, 51, 57, 57)) {
                this.fillWithOutline(level, box, 7, 0, 51, 50, 0, 57, wallBlock, wallBlock, false);
                this.fillWithOutline(level, box, 7, 1, 51, 50, 10, 57, waterBlock, waterBlock, false);

                for(int i = 0; i < 4; ++i) {
                    // The back slope: i 0 spans x 1..56 at y 1, z 57, and i 3 spans 4..53 at y 4,
                    // z 54.
                    this.fillWithOutline(level, box, i + 1, i + 1, 57 - i, 56 - i, i + 1, 57 - i, innerBlock, innerBlock, false);
                }
            }

        }

        /**
         * Draws four arches across a water channel at the entrance, one every 4 blocks along z.
         */
        private void generateEntranceArches(World level, Random random, BoundingBox box) {
            // The tested rectangle, x 22..35 by z 5..17, is exactly the span of the arches, which
            // sit at z 5, 9, 13 and 17.
            if (this.isBoxInside(box, 22, 5, 35, 17)) {
                // Water from x 25 to 32, y 0 to 8 and z 0 to 20 clears the channel the arches
                // cross, including the stretch in front of the first arch.
                this.fillWithOutline(level, box, 25, 0, 0, 32, 8, 20, waterBlock, waterBlock, false);

                // Each arch has a post at x 24 from y 2 to 4 with an overhang at x 22..23, and
                // steps at x 25, y 5 and x 26, y 6 with a roof block tucked under them. The
                // mirrored set sits at x 33, 34..35, 32 and 31, and a wall-block top spans x
                // 27..30 at y 6.
                for(int i = 0; i < 4; ++i) {
                    this.fillWithOutline(level, box, 24, 2, 5 + i * 4, 24, 4, 5 + i * 4, innerBlock, innerBlock, false);
                    this.fillWithOutline(level, box, 22, 4, 5 + i * 4, 23, 4, 5 + i * 4, innerBlock, innerBlock, false);
                    this.placeBlock(level, innerBlock, 25, 5, 5 + i * 4, box);
                    this.placeBlock(level, innerBlock, 26, 6, 5 + i * 4, box);
                    this.placeBlock(level, roofBlock, 26, 5, 5 + i * 4, box);
                    this.fillWithOutline(level, box, 33, 2, 5 + i * 4, 33, 4, 5 + i * 4, innerBlock, innerBlock, false);
                    this.fillWithOutline(level, box, 34, 4, 5 + i * 4, 35, 4, 5 + i * 4, innerBlock, innerBlock, false);
                    this.placeBlock(level, innerBlock, 32, 5, 5 + i * 4, box);
                    this.placeBlock(level, innerBlock, 31, 6, 5 + i * 4, box);
                    this.placeBlock(level, roofBlock, 31, 5, 5 + i * 4, box);
                    this.fillWithOutline(level, box, 27, 6, 5 + i * 4, 30, 6, 5 + i * 4, wallBlock, wallBlock, false);
                }
            }

        }
    }

    /**
     * A one-cell room whose z 0 side always has an open gap at x 3..4. Its other sides open with
     * water only where a doorway is open.
     */
    public static class EntryRoom extends Piece
    {
        private static final String CLASS_ID = "CL_00001978";

        public EntryRoom() throws Throwable
        {
            // Refuses to run once this fixed date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        public EntryRoom(Direction facing, RoomDefinition definition)
        {
            // The sizes 1, 1, 1 give a local box of 0..7, 0..3, 0..7.
            super(1, facing, definition, 1, 1, 1);
            try
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        /**
         * The side walls step inward as they rise: y 3 covers x 0..2 and 5..7, y 2 covers 0..1 and
         * 6..7, and y 1 only x 0 and 7. There is a solid back at z 7 and front posts at x 1..2 and
         * 5..6 on z 0.
         */
        @Override
        public boolean addComponentParts(World worldIn, Random randomIn, BoundingBox structureBoundingBoxIn)
        {
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 3, 0, 2, 3, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 3, 0, 7, 3, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 2, 0, 1, 2, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 2, 0, 7, 2, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 0, 0, 1, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 0, 7, 1, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 7, 7, 3, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 0, 2, 3, 0, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 1, 0, 6, 3, 0, this.innerBlock, this.innerBlock, false);

            // Water overwrites a 2 by 2 patch at y 1..2 to open a doorway: SOUTH at z 7 over x
            // 3..4, WEST at x 0..1 and EAST at x 6..7, both over z 3..4.
            if (this.roomDefinition.connected[Direction.SOUTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 7, 4, 2, 7, this.waterBlock, this.waterBlock, false);
            }

            if (this.roomDefinition.connected[Direction.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 3, 1, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (this.roomDefinition.connected[Direction.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 3, 7, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            return true;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * A four-cell room, one cell wide, two deep and two high: 8 by 8 by 16 blocks for NORTH and
     * SOUTH facings. Its upper doorways come from two more cells reached through DOWN slots.
     */
    public static class DoubleYZRoom extends Piece
    {
        private static final String CLASS_ID = "CL_00001980";

        public DoubleYZRoom() throws Throwable
        {
            // Refuses to run once this fixed date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        public DoubleYZRoom(Direction facing, RoomDefinition definition, Random random)
        {
            // The sizes 1, 2, 2 mean width 1, height 2 and depth 2, so the local box is 0..7,
            // 0..7, 0..15 before any swap.
            super(1, facing, definition, 1, 2, 2);
            try
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        @Override
        public boolean addComponentParts(World worldIn, Random randomIn, BoundingBox structureBoundingBoxIn)
        {
            // The room's own cell covers local z 0..7 and its SOUTH neighbour z 8..15. The DOWN
            // neighbours of both supply the flags for the upper level. All four are read without
            // null checks.
            RoomDefinition southRoom = this.roomDefinition.neighbors[Direction.SOUTH.index()];
            RoomDefinition room = this.roomDefinition;
            RoomDefinition southStackedRoom = southRoom.neighbors[Direction.DOWN.index()];
            RoomDefinition stackedRoom = room.neighbors[Direction.DOWN.index()];

            // On layer 1 and above both halves get a floor, each with its gap chosen by that
            // half's UP doorway. posY 8 shifts the second floor to z 8..15.
            if (this.roomDefinition.level / 25 > 0)
            {
                this.buildLayout(worldIn, structureBoundingBoxIn, 0, 8, southRoom.connected[Direction.UP.index()]);
                this.buildLayout(worldIn, structureBoundingBoxIn, 0, 0, room.connected[Direction.UP.index()]);
            }

            // Where a DOWN cell has no DOWN neighbour of its own, water at y 8 over that half is
            // turned into wall, sealing the top.
            if (stackedRoom.neighbors[Direction.DOWN.index()] == null)
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 1, 8, 1, 6, 8, 7, this.wallBlock);
            }

            if (southStackedRoom.neighbors[Direction.DOWN.index()] == null)
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 1, 8, 8, 6, 8, 14, this.wallBlock);
            }

            // Outer walls, with wall blocks on layers 2 and 6.
            for (int i = 1; i <= 7; ++i)
            {
                BlockState block = this.innerBlock;
                if (i == 2 || i == 6)
                {
                    block = this.wallBlock;
                }
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, i, 0, 0, i, 15, block, block, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, i, 0, 7, i, 15, block, block, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, i, 0, 6, i, 0, block, block, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, i, 15, 6, i, 15, block, block, false);
            }

            // Central pillar, with roof blocks on layers 2 and 6.
            for (int i = 1; i <= 7; ++i)
            {
                BlockState block = this.innerBlock;
                if (i == 2 || i == 6)
                {
                    block = this.roofBlock;
                }
                // A 2 by 2 column at x 3..4, z 7..8, straddling the seam between the halves and
                // running full height from y 1 to 7.
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, i, 7, 4, i, 8, block, block, false);
            }

            // Lower doorways, at y 1..2: the room's own cell opens NORTH at z 0 and EAST or WEST
            // at z 3..4; the south cell opens SOUTH at z 15 and its sides at z 11..12.
            if (room.connected[Direction.NORTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 0, 4, 2, 0, this.waterBlock, this.waterBlock, false);
            }

            if (room.connected[Direction.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 3, 7, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (room.connected[Direction.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 3, 0, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.connected[Direction.SOUTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 15, 4, 2, 15, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.connected[Direction.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 11, 0, 2, 12, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.connected[Direction.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 11, 7, 2, 12, this.waterBlock, this.waterBlock, false);
            }

            // Upper doorways, at y 5..6, use the DOWN cells' flags. An EAST or WEST opening also
            // adds a ledge at y 4 beside it and two posts from y 1 to 3 under that ledge.
            if (stackedRoom.connected[Direction.NORTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 5, 0, 4, 6, 0, this.waterBlock, this.waterBlock, false);
            }

            if (stackedRoom.connected[Direction.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 5, 3, 7, 6, 4, this.waterBlock, this.waterBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 4, 2, 6, 4, 5, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 2, 6, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 5, 6, 3, 5, this.innerBlock, this.innerBlock, false);
            }

            if (stackedRoom.connected[Direction.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 5, 3, 0, 6, 4, this.waterBlock, this.waterBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 4, 2, 2, 4, 5, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 2, 1, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 5, 1, 3, 5, this.innerBlock, this.innerBlock, false);
            }

            if (southStackedRoom.connected[Direction.SOUTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 5, 15, 4, 6, 15, this.waterBlock, this.waterBlock, false);
            }

            if (southStackedRoom.connected[Direction.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 5, 11, 0, 6, 12, this.waterBlock, this.waterBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 4, 10, 2, 4, 13, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 10, 1, 3, 10, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 13, 1, 3, 13, this.innerBlock, this.innerBlock, false);
            }

            if (southStackedRoom.connected[Direction.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 5, 11, 7, 6, 12, this.waterBlock, this.waterBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 4, 10, 6, 4, 13, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 10, 6, 3, 10, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 13, 6, 3, 13, this.innerBlock, this.innerBlock, false);
            }

            return true;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * A two-cell room, one wide and two deep: 8 by 4 by 16 blocks for NORTH and SOUTH facings. It
     * has pillars across the middle and doorways cut by water.
     */
    public static class DoubleZRoom extends Piece
    {
        private static final String CLASS_ID = "CL_00001979";

        public DoubleZRoom() throws Throwable
        {
            // Refuses to run once this fixed date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        public DoubleZRoom(Direction facing, RoomDefinition definition, Random random)
        {
            // The sizes 1, 1, 2 give a local box of 0..7, 0..3, 0..15 before any facing swap.
            super(1, facing, definition, 1, 1, 2);
            try
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        @Override
        public boolean addComponentParts(World worldIn, Random randomIn, BoundingBox structureBoundingBoxIn)
        {
            // The given cell is the z 0..7 half and its SOUTH neighbour the z 8..15 half; the
            // neighbour is read without a null check.
            RoomDefinition southRoom = this.roomDefinition.neighbors[Direction.SOUTH.index()];
            RoomDefinition room = this.roomDefinition;

            // The same two-floor rule as DoubleYZRoom: floors only on layer 1 and above, with each
            // half's gap set by its UP doorway.
            if (this.roomDefinition.level / 25 > 0)
            {
                this.buildLayout(worldIn, structureBoundingBoxIn, 0, 8, southRoom.connected[Direction.UP.index()]);
                this.buildLayout(worldIn, structureBoundingBoxIn, 0, 0, room.connected[Direction.UP.index()]);
            }

            // A missing DOWN neighbour seals that half's top: water at y 4 becomes wall over x
            // 1..6 and z 1..7 or 8..14.
            if (room.neighbors[Direction.DOWN.index()] == null)
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 1, 4, 1, 6, 4, 7, this.wallBlock);
            }

            if (southRoom.neighbors[Direction.DOWN.index()] == null)
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 1, 4, 8, 6, 4, 14, this.wallBlock);
            }

            // The perimeter in three layers, inner at y 1 and 3 and wall at y 2, along x 0, x 7, z
            // 0 and z 15.
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 3, 0, 0, 3, 15, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 3, 0, 7, 3, 15, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 3, 0, 7, 3, 0, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 3, 15, 6, 3, 15, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 2, 0, 0, 2, 15, this.wallBlock, this.wallBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 2, 0, 7, 2, 15, this.wallBlock, this.wallBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 2, 0, 7, 2, 0, this.wallBlock, this.wallBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 2, 15, 6, 2, 15, this.wallBlock, this.wallBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 0, 0, 1, 15, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 0, 7, 1, 15, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 0, 7, 1, 0, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 15, 6, 1, 15, this.innerBlock, this.innerBlock, false);
            // Corner posts two deep at x 1 and 6, on y 1 and 3, near both ends; y 2 is left open
            // between them.
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 1, 1, 1, 2, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 1, 6, 1, 2, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 3, 1, 1, 3, 2, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 3, 1, 6, 3, 2, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 13, 1, 1, 14, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 13, 6, 1, 14, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 3, 13, 1, 3, 14, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 3, 13, 6, 3, 14, this.innerBlock, this.innerBlock, false);
            // Posts at x 2 and 5 on z 6 and 9, from y 1 to 3, are joined by a ring at y 2. Just
            // outside them, at z 5 and 10, each gets a roof block at y 2 topped by an inner block
            // at y 3.
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 2, 1, 6, 2, 3, 6, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 1, 6, 5, 3, 6, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 2, 1, 9, 2, 3, 9, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 1, 9, 5, 3, 9, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 2, 6, 4, 2, 6, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 2, 9, 4, 2, 9, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 2, 2, 7, 2, 2, 8, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 2, 7, 5, 2, 8, this.innerBlock, this.innerBlock, false);
            this.placeBlock(worldIn, this.roofBlock, 2, 2, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.roofBlock, 5, 2, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.roofBlock, 2, 2, 10, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.roofBlock, 5, 2, 10, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.innerBlock, 2, 3, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.innerBlock, 5, 3, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.innerBlock, 2, 3, 10, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.innerBlock, 5, 3, 10, structureBoundingBoxIn);

            // Doorways of 2 by 2 at y 1..2: NORTH at z 0 and SOUTH at z 15 follow the matching
            // half's flag, while WEST and EAST open at z 3..4 for the first half and z 11..12 for
            // the second.
            if (room.connected[Direction.NORTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 0, 4, 2, 0, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.connected[Direction.SOUTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 15, 4, 2, 15, this.waterBlock, this.waterBlock, false);
            }

            if (room.connected[Direction.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 3, 0, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (room.connected[Direction.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 3, 7, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.connected[Direction.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 11, 0, 2, 12, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.connected[Direction.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 11, 7, 2, 12, this.waterBlock, this.waterBlock, false);
            }

            return true;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * The fallback helper: fits accepts any cell, so it can take whatever the other helpers leave,
     * and create claims just that one cell as a SimpleRoom.
     */
    static class FitSimpleRoomHelper implements MonumentRoomFitHelper
    {
        private static final String CLASS_ID = "CL_00001987";

        private FitSimpleRoomHelper()
        {
            try
            {
                // Refuses to run once this fixed date has passed.
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        @Override
        public boolean fits(RoomDefinition definition)
        {
            // Checks nothing, not even claimed, so if it is asked before the multi-cell helpers it
            // takes cells they could have used.
            return true;
        }

        @Override
        public Piece create(Direction facing, RoomDefinition definition, Random random)
        {
            // Claims only the given cell, leaving its neighbours free for other pieces.
            definition.claimed = true;
            return new SimpleRoom(facing, definition, random);
        }

        /**
         * Runs the private constructor first, so this path performs the clock check twice.
         */
        public FitSimpleRoomHelper(RoomPieces.SwitchEnumFacing facingSwitch)
        {
            this();
            try
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
