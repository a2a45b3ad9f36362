package unnamed;
import java.util.Date;
import java.util.Random;

public class MonumentPieces
{
    public static class EntryRoom extends Piece
    {
        /**
         * The class id string is kept for identification only; nothing in this class reads it.
         */
        private static final String CLASS_ID = "CL_00001978";

        /**
         * This no-argument form declares Throwable, so the expiry Throwable reaches the caller as
         * a checked exception.
         */
        public EntryRoom() throws Throwable
        {
            // Refuses to run once this fixed date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        /**
         * The base constructor runs first, so the expiry check only happens once the piece is
         * already set up.
         */
        public EntryRoom(Facing facing, RoomDefinition definition)
        {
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
                // The inferred type parameter is RuntimeException, so the caught Throwable escapes
                // without a throws clause. Writing "throw" before the call tells the compiler this
                // path ends here.
                throw rethrow$(throwable);
            }
        }

        @Override
        public boolean addComponentParts(World worldIn, Random randomIn, BoundingBox structureBoundingBoxIn)
        {
            // Walls are built in layers from y 3 down to y 1. Each lower layer reaches less far
            // inward from the sides, giving a stepped wall.
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 3, 0, 2, 3, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 3, 0, 7, 3, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 2, 0, 1, 2, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 2, 0, 7, 2, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 0, 0, 1, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 0, 7, 1, 7, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 7, 7, 3, 7, this.innerBlock, this.innerBlock, false);
            // The front wall at z 0 is filled only for x 1..2 and 5..6, so x 3..4 is always left
            // open as the entrance.
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 0, 2, 3, 0, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 1, 0, 6, 3, 0, this.innerBlock, this.innerBlock, false);

            // Openings are carved after the walls because they overwrite wall blocks. Moving them
            // earlier would let the walls cover them again.
            if (this.roomDefinition.hasOpening[Facing.SOUTH.index()])
            {
                // The south opening replaces the back wall at z 7, x 3..4, y 1..2 with water.
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 7, 4, 2, 7, this.waterBlock, this.waterBlock, false);
            }

            if (this.roomDefinition.hasOpening[Facing.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 3, 1, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (this.roomDefinition.hasOpening[Facing.EAST.index()])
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

        public DoubleYZRoom(Facing facing, RoomDefinition definition, Random random)
        {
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
            // None of these lookups is checked for null. The room must have a SOUTH connection,
            // and both it and this room must have DOWN connections; otherwise this throws
            // NullPointerException.
            RoomDefinition southRoom = this.roomDefinition.connections[Facing.SOUTH.index()];
            RoomDefinition room = this.roomDefinition;
            RoomDefinition southStackedRoom = southRoom.connections[Facing.DOWN.index()];
            RoomDefinition stackedRoom = room.connections[Facing.DOWN.index()];

            // Integer division makes this true only when deadline is at least 25. For example, 24
            // / 25 is 0 and is skipped, while 25 / 25 is 1.
            if (this.roomDefinition.deadline / 25 > 0)
            {
                // Z offset 8 addresses the southern half of the 16-deep piece, and offset 0 the
                // northern half.
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, 8, southRoom.hasOpening[Facing.UP.index()]);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, 0, room.hasOpening[Facing.UP.index()]);
            }

            // A wall-block layer at y 8 is laid over each half only when the room below it has no
            // further DOWN connection. The north half covers z 1..7 and the south half z 8..14.
            if (stackedRoom.connections[Facing.DOWN.index()] == null)
            {
                this.placeBlocks(worldIn, structureBoundingBoxIn, 1, 8, 1, 6, 8, 7, this.wallBlock);
            }

            if (southStackedRoom.connections[Facing.DOWN.index()] == null)
            {
                this.placeBlocks(worldIn, structureBoundingBoxIn, 1, 8, 8, 6, 8, 14, this.wallBlock);
            }

            // Outer walls, with wall blocks on layers 2 and 6.
            for (int i = 1; i <= 7; ++i)
            {
                BlockState block = this.innerBlock;
                if (i == 2 || i == 6)
                {
                    block = this.wallBlock;
                }
                // The outline runs z 0..15, covering both 8-deep halves. Layers 1..7 span the
                // lower storey, y 1..3, and the upper storey, y 5..7.
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, i, 0, 0, i, 15, block, block, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, i, 0, 7, i, 15, block, block, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, i, 0, 6, i, 0, block, block, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, i, 15, 6, i, 15, block, block, false);
            }

            // Central pillar, with roof blocks on layers 2 and 6.
            for (int i = 1; i <= 7; ++i)
            {
                BlockState block = this.pillarBlock;
                if (i == 2 || i == 6)
                {
                    block = this.roofBlock;
                }
                // The pillar sits at x 3..4, z 7..8, straddling the seam between the two halves.
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, i, 7, 4, i, 8, block, block, false);
            }

            // Openings for the lower storey are at y 1..2. Those for the upper storey, from the
            // DOWN-connected definitions, are at y 5..6. The southern half's side openings use z
            // 11..12, which is the northern z 3..4 shifted by 8.
            if (room.hasOpening[Facing.NORTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 0, 4, 2, 0, this.waterBlock, this.waterBlock, false);
            }

            if (room.hasOpening[Facing.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 3, 7, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (room.hasOpening[Facing.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 3, 0, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.hasOpening[Facing.SOUTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 15, 4, 2, 15, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.hasOpening[Facing.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 11, 0, 2, 12, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.hasOpening[Facing.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 11, 7, 2, 12, this.waterBlock, this.waterBlock, false);
            }

            if (stackedRoom.hasOpening[Facing.NORTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 5, 0, 4, 6, 0, this.waterBlock, this.waterBlock, false);
            }

            if (stackedRoom.hasOpening[Facing.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 5, 3, 7, 6, 4, this.waterBlock, this.waterBlock, false);
                // An east opening on the upper storey also gets an inner-block ledge at y 4 across
                // z 2..5. Columns at z 2 and z 5 support it from y 1 to 3.
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 4, 2, 6, 4, 5, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 2, 6, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 5, 6, 3, 5, this.innerBlock, this.innerBlock, false);
            }

            if (stackedRoom.hasOpening[Facing.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 5, 3, 0, 6, 4, this.waterBlock, this.waterBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 4, 2, 2, 4, 5, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 2, 1, 3, 2, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 5, 1, 3, 5, this.innerBlock, this.innerBlock, false);
            }

            if (southStackedRoom.hasOpening[Facing.SOUTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 5, 15, 4, 6, 15, this.waterBlock, this.waterBlock, false);
            }

            if (southStackedRoom.hasOpening[Facing.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 5, 11, 0, 6, 12, this.waterBlock, this.waterBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 4, 10, 2, 4, 13, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 10, 1, 3, 10, this.innerBlock, this.innerBlock, false);
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 13, 1, 3, 13, this.innerBlock, this.innerBlock, false);
            }

            if (southStackedRoom.hasOpening[Facing.EAST.index()])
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

        public DoubleZRoom(Facing facing, RoomDefinition definition, Random random)
        {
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
            // SouthRoom is dereferenced without a null check, so this room must have a SOUTH
            // connection.
            RoomDefinition southRoom = this.roomDefinition.connections[Facing.SOUTH.index()];
            RoomDefinition room = this.roomDefinition;

            if (this.roomDefinition.deadline / 25 > 0)
            {
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, 8, southRoom.hasOpening[Facing.UP.index()]);
                this.fillWithBlocks(worldIn, structureBoundingBoxIn, 0, 0, room.hasOpening[Facing.UP.index()]);
            }

            // With no DOWN connection, a wall-block layer at y 4 caps that half. The north half
            // covers z 1..7 and the south half z 8..14.
            if (room.connections[Facing.DOWN.index()] == null)
            {
                this.placeBlocks(worldIn, structureBoundingBoxIn, 1, 4, 1, 6, 4, 7, this.wallBlock);
            }

            if (southRoom.connections[Facing.DOWN.index()] == null)
            {
                this.placeBlocks(worldIn, structureBoundingBoxIn, 1, 4, 8, 6, 4, 14, this.wallBlock);
            }

            // The outer walls are three layers, with inner blocks at y 3 and y 1 and wall blocks
            // at y 2.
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
            // These short runs at x 1 and x 6 fill the corners next to the front wall (z 1..2) and
            // the back wall (z 13..14), on layers 1 and 3.
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 1, 1, 1, 2, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 1, 6, 1, 2, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 3, 1, 1, 3, 2, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 3, 1, 6, 3, 2, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 1, 13, 1, 1, 14, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 1, 13, 6, 1, 14, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 1, 3, 13, 1, 3, 14, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 6, 3, 13, 6, 3, 14, this.innerBlock, this.innerBlock, false);
            // Columns at z 6 and z 9, together with the y 2 rings, form a hollow frame around the
            // centre at x 2..5, z 6..9.
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 2, 1, 6, 2, 3, 6, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 1, 6, 5, 3, 6, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 2, 1, 9, 2, 3, 9, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 1, 9, 5, 3, 9, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 2, 6, 4, 2, 6, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 2, 9, 4, 2, 9, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 2, 2, 7, 2, 2, 8, this.innerBlock, this.innerBlock, false);
            this.fillWithOutline(worldIn, structureBoundingBoxIn, 5, 2, 7, 5, 2, 8, this.innerBlock, this.innerBlock, false);
            // Roof blocks at y 2 and inner blocks at y 3 stand just outside that frame, at z 5 and
            // z 10.
            this.placeBlock(worldIn, this.roofBlock, 2, 2, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.roofBlock, 5, 2, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.roofBlock, 2, 2, 10, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.roofBlock, 5, 2, 10, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.innerBlock, 2, 3, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.innerBlock, 5, 3, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.innerBlock, 2, 3, 10, structureBoundingBoxIn);
            this.placeBlock(worldIn, this.innerBlock, 5, 3, 10, structureBoundingBoxIn);

            // Openings are carved last so the water overwrites the walls placed above. The side
            // openings for the southern half use z 11..12, which is z 3..4 shifted by 8.
            if (room.hasOpening[Facing.NORTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 0, 4, 2, 0, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.hasOpening[Facing.SOUTH.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 3, 1, 15, 4, 2, 15, this.waterBlock, this.waterBlock, false);
            }

            if (room.hasOpening[Facing.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 3, 0, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (room.hasOpening[Facing.EAST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 7, 1, 3, 7, 2, 4, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.hasOpening[Facing.WEST.index()])
            {
                this.fillWithOutline(worldIn, structureBoundingBoxIn, 0, 1, 11, 0, 2, 12, this.waterBlock, this.waterBlock, false);
            }

            if (southRoom.hasOpening[Facing.EAST.index()])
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
     * A fits/create pair, presumably used to pick a piece type for a room definition.
     */
    static interface MonumentRoomFitHelper
    {
        public abstract boolean fits(RoomDefinition definition);

        public abstract Piece create(Facing facing, RoomDefinition definition, Random random);
    }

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
            return true;
        }

        @Override
        public Piece create(Facing facing, RoomDefinition definition, Random random)
        {
            // The definition is flagged as claimed before the room is built. It stays flagged even
            // if the SimpleRoom constructor throws.
            definition.claimed = true;
            return new SimpleRoom(facing, definition, random);
        }

        /**
         * The facing argument is not used. Delegating to this() means the expiry check runs twice.
         */
        public FitSimpleRoomHelper(SwitchEnumFacing facingSwitch)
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
