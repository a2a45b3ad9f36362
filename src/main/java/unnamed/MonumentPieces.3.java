package unnamed;

import com.google.common.collect.Lists;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class MonumentPieces
{
    private static final String CLASS_ID = "CL_00001994";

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
        private static final String DEFAULT_PREFIX = "CL_00001976";
        public RoomDefinition roomDefinition;

        static
        {
            // The door block is the same state as innerBlock, so the two can't be told apart once
            // placed.
            doorBlock = innerBlock;
            roofBlock = Blocks.ROOF.getDefaultState();
            waterBlock = Blocks.WATER.getDefaultState();
            // Worked values of the packed index: bottom center 2, top center 52, middle left 25,
            // middle right 29.
            bottomCenterRoomIndex = roomIndex(2, 0, 0);
            topCenterRoomIndex = roomIndex(2, 2, 0);
            middleLeftRoomIndex = roomIndex(0, 1, 0);
            middleRightRoomIndex = roomIndex(4, 1, 0);
        }

        /**
         * Converts local coordinates to world coordinates and spawns only when that block lies
         * inside structurebb. The result reports whether a guardian was spawned.
         */
        public boolean spawnElder(WorldAccess worldIn, BoundingBox structurebb, int x, int y, int z)
        {
            int i = this.getXWithOffset(x, z);
            int j = this.getYWithOffset(y);
            int k = this.getZWithOffset(x, z);

            if (structurebb.contains(new BlockPos(i, j, k)))
            {
                Guardian entityguardian = new Guardian(worldIn);
                entityguardian.setElder(true);
                // Health is set after setElder so that it takes the maximum health in force at
                // that point.
                entityguardian.setHealth(entityguardian.getMaxHealth());
                // The +0.5 offsets center the guardian on the block in x and z.
                entityguardian.setLocationAndAngles((double)i + 0.5D, (double)j, (double)k + 0.5D, 0.0F, 0.0F);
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
            return y * 25 + z * 5 + x;
        }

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

        public Piece(Facing facing, BoundingBox boundingBox)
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

        public Piece(int componentType, Facing facing, RoomDefinition room, int width, int height, int depth)
        {
            super(componentType);
            try
            {
                this.facing = facing;
                this.roomDefinition = room;
                // The packed index splits back into grid x, z and y, with x and z each 0..4.
                // Example: index 37 gives x = 37 % 5 = 2, z = 37 / 5 % 5 = 2, y = 37 / 25 = 1.
                // Each grid cell is 8 blocks wide and deep and 4 blocks high.
                int i1 = room.index;
                int j1 = i1 % 5;
                int k1 = i1 / 5 % 5;
                int l1 = i1 / 25;

                // East and west facings swap width and depth so the box is laid out along world
                // axes. Example: width 2, height 2, depth 1 facing east gives x 0..7, y 0..7, z
                // 0..15.
                if (facing != Facing.NORTH && facing != Facing.SOUTH)
                {
                    this.boundingBox = new BoundingBox(0, 0, 0, depth * 8 - 1, height * 4 - 1, width * 8 - 1);
                }
                else
                {
                    this.boundingBox = new BoundingBox(0, 0, 0, width * 8 - 1, height * 4 - 1, depth * 8 - 1);
                }

                // Cases 1 and 3 mirror the grid along one axis: -(z + depth) * 8 + 1 moves the box
                // so that it ends at the cell edge instead of starting there. Example: z 1, depth
                // 2 gives -23, so a box spanning 0..15 becomes -23..-8. The default case maps grid
                // z onto world x and grid x onto world z.
                switch (SwitchEnumFacing.FACING_LOOKUP[facing.ordinal()])
                {
                    case 1:
                        this.boundingBox.offset(j1 * 8, l1 * 4, -(k1 + depth) * 8 + 1);
                        break;

                    case 2:
                        this.boundingBox.offset(j1 * 8, l1 * 4, k1 * 8);
                        break;

                    case 3:
                        this.boundingBox.offset(-(k1 + depth) * 8 + 1, l1 * 4, j1 * 8);
                        break;

                    default:
                        this.boundingBox.offset(k1 * 8, l1 * 4, j1 * 8);
                        break;
                }

                // The date check runs only after facing and the box are set. Anything thrown in
                // the try block, including a failure from a null room at room.index, leaves the
                // constructor unchanged through sneakyThrow.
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
         * No fields are stored for this piece type; readFromNbt restores none.
         */
        @Override
        public void writeToNbt(NbtTag tagCompound)
        {
        }

        @Override
        public void readFromNbt(NbtTag tagCompound)
        {
        }

        /**
         * The two corners are rotated into world coordinates first. After rotation either corner
         * may hold the smaller value, so min and max rebuild a valid rectangle before the
         * horizontal overlap test.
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
        public void fillWithBlocks(WorldAccess worldIn, BoundingBox structurebb, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState blockstateIn)
        {
            // Bounds are inclusive on all three axes. If any min exceeds its max, nothing is
            // changed.
            for (int i1 = minY; i1 <= maxY; ++i1)
            {
                for (int j1 = minX; j1 <= maxX; ++j1)
                {
                    for (int k1 = minZ; k1 <= maxZ; ++k1)
                    {
                        // The comparison is by reference against the shared waterBlock state.
                        if (this.getBlockAt(worldIn, j1, i1, k1, structurebb) == waterBlock)
                        {
                            this.placeBlock(worldIn, blockstateIn, j1, i1, k1, structurebb);
                        }
                    }
                }
            }
        }

        /**
         * posX and posY are the local x and z of an 8x8 cell at y 0. With isQuartz set, the later
         * inner-block strips overwrite edges of the wall fills. This leaves x 3..4, z 3..4
         * untouched, ringed by inner blocks. Without it the whole cell is one wall layer.
         */
        public void buildLayout(WorldAccess worldIn, BoundingBox structurebb, int posX, int posY, boolean isQuartz)
        {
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
         * T is inferred as RuntimeException at each call, so a checked Throwable is rethrown
         * without a throws clause. It never returns; the return type only lets callers write
         * "throw sneakyThrow(...)" so the branch counts as ending.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    public static class Penthouse extends Piece
    {
        private static final String CLASS_ID2 = "CL_00001977";

        /**
         * The implicit super() call runs Piece()'s own date check before this one.
         */
        public Penthouse() throws Throwable
        {
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        public Penthouse(Facing facing, BoundingBox boundingBox)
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

        @Override
		public boolean addComponentParts(WorldAccess worldIn, Random randomIn, BoundingBox structurebb)
        {
            // The footprint is 14x14 at x and z 0..13. The floor layer sits at y -1, one below the
            // piece origin.
            this.fillWithOutline(worldIn, structurebb, 2, -1, 2, 11, -1, 11, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 0, -1, 0, 1, -1, 11, wallBlock, wallBlock, false);
            this.fillWithOutline(worldIn, structurebb, 12, -1, 0, 13, -1, 11, wallBlock, wallBlock, false);
            this.fillWithOutline(worldIn, structurebb, 2, -1, 0, 11, -1, 1, wallBlock, wallBlock, false);
            this.fillWithOutline(worldIn, structurebb, 2, -1, 12, 11, -1, 13, wallBlock, wallBlock, false);
            this.fillWithOutline(worldIn, structurebb, 0, 0, 0, 0, 0, 13, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 13, 0, 0, 13, 0, 13, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 1, 0, 0, 12, 0, 0, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 1, 0, 13, 12, 0, 13, innerBlock, innerBlock, false);

            // j1 takes the values 2, 5, 8 and 11, putting roof blocks at even spacing along three
            // of the four edges.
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
            // The outer loop runs twice, first with columns at x 3, then at x 10. Each pass adds
            // 3-high pillars at z 2, 5 and 8.
            int j1 = 3;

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
            // This places a 2x2 water patch at x 6..7, z 3..4 in the floor layer.
            this.fillWithOutline(worldIn, structurebb, 6, -1, 3, 7, -1, 4, waterBlock, waterBlock, false);
            // The elder is placed at the room's center, one block above the floor ring.
            this.spawnElder(worldIn, structurebb, 6, 1, 6);
            return true;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * fits decides whether a helper applies to a room definition, and create builds the piece for
     * it with the given facing.
     */
    interface MonumentRoomFitHelper
    {
        boolean fits(RoomDefinition roomDefinitionIn);

        Piece create(Facing facing, RoomDefinition roomDefinitionIn, Random randomIn);
    }

    public static class MonumentCoreRoom extends Piece
    {
        private static final String CLASS_ID3 = "CL_00001984";

        public MonumentCoreRoom() throws Throwable
        {
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }

        public MonumentCoreRoom(Facing facing, RoomDefinition roomDefinitionIn, Random randomIn)
        {
            // Two cells wide, high and deep, so the box spans 0..15 in x and z and 0..7 in y.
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
		public boolean addComponentParts(WorldAccess worldIn, Random randomIn, BoundingBox structurebb)
        {
            // Only water is replaced here, so solid blocks already at this layer stay as they are.
            this.fillWithBlocks(worldIn, structurebb, 1, 8, 0, 14, 8, 14, wallBlock);
            BlockState iblockstate = innerBlock;
            this.fillWithOutline(worldIn, structurebb, 0, 7, 0, 0, 7, 15, iblockstate, iblockstate, false);
            this.fillWithOutline(worldIn, structurebb, 15, 7, 0, 15, 7, 15, iblockstate, iblockstate, false);
            this.fillWithOutline(worldIn, structurebb, 1, 7, 0, 15, 7, 0, iblockstate, iblockstate, false);
            this.fillWithOutline(worldIn, structurebb, 1, 7, 15, 14, 7, 15, iblockstate, iblockstate, false);

            // Layers 1 to 6 use innerBlock, except layers 2 and 6, which use wallBlock, giving
            // banded walls.
            for (int j1 = 1; j1 <= 6; ++j1)
            {
                iblockstate = innerBlock;

                if (j1 == 2 || j1 == 6)
                {
                    iblockstate = wallBlock;
                }

                // k1 takes only 0 and 15, the two opposite outer walls.
                for (int k1 = 0; k1 <= 15; k1 += 15)
                {
                    this.fillWithOutline(worldIn, structurebb, k1, j1, 0, k1, j1, 1, iblockstate, iblockstate, false);
                    this.fillWithOutline(worldIn, structurebb, k1, j1, 6, k1, j1, 9, iblockstate, iblockstate, false);
                    this.fillWithOutline(worldIn, structurebb, k1, j1, 14, k1, j1, 15, iblockstate, iblockstate, false);
                }

                this.fillWithOutline(worldIn, structurebb, 1, j1, 0, 1, j1, 0, iblockstate, iblockstate, false);
                this.fillWithOutline(worldIn, structurebb, 6, j1, 0, 9, j1, 0, iblockstate, iblockstate, false);
                this.fillWithOutline(worldIn, structurebb, 14, j1, 0, 14, j1, 0, iblockstate, iblockstate, false);
                this.fillWithOutline(worldIn, structurebb, 1, j1, 15, 14, j1, 15, iblockstate, iblockstate, false);
            }

            // A 4x4 trim shell spans y 3..6. The next fill places a 2x2x2 gold core at x and z
            // 7..8, y 4..5, inside it.
            this.fillWithOutline(worldIn, structurebb, 6, 3, 6, 9, 6, 9, trimBlock, trimBlock, false);
            this.fillWithOutline(worldIn, structurebb, 7, 4, 7, 8, 5, 8, Blocks.GOLD_BLOCK.getDefaultState(), Blocks.GOLD_BLOCK.getDefaultState(), false);

            // j1 takes 3 and 6 and k1 takes 6 and 9, so roof blocks cap the four corners of the
            // trim shell at its top and bottom.
            for (int j1 = 3; j1 <= 6; j1 += 3)
            {
                for (int k1 = 6; k1 <= 9; k1 += 3)
                {
                    this.placeBlock(worldIn, roofBlock, k1, j1, 6, structurebb);
                    this.placeBlock(worldIn, roofBlock, k1, j1, 9, structurebb);
                }
            }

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
            this.fillWithOutline(worldIn, structurebb, 5, 7, 1, 5, 7, 6, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 7, 1, 10, 7, 6, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 5, 7, 9, 5, 7, 14, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 10, 7, 9, 10, 7, 14, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 1, 7, 5, 6, 7, 5, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 1, 7, 10, 6, 7, 10, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 9, 7, 5, 14, 7, 5, innerBlock, innerBlock, false);
            this.fillWithOutline(worldIn, structurebb, 9, 7, 10, 14, 7, 10, innerBlock, innerBlock, false);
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

    public static class MonumentBuilding extends Piece
    {
        private RoomDefinition baseRoom;
        private RoomDefinition topRoom;
        /**
         * This is a raw List, so element types are not checked at compile time.
         */
        private List rooms = Lists.newArrayList();
        private static final String CLASS_ID4 = "CL_00001985";
    }
}
