/*
 * Links entities to nether-style portals in one world: placeEntity first asks tryMoveToPortal to
 * find a portal near the entity, and only if none is found builds one with createPortal and
 * searches again, while in dimension 1 it instead clears a fixed obsidian platform. Portal lookups
 * are cached in portalMap under a key made from the entity's block X and Z, and portalKeys lists
 * the same keys so that removeExpiredPortals can walk and prune entries whose timestamp, refreshed
 * on each cache hit, has gone stale. The seeded random only picks the first direction createPortal
 * tries.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class PortalManager {
   /**
    * Keys in the order they were added to portalMap; removeExpiredPortals iterates this list and
    * removes from both collections together, so each key added to the map is also added here.
    */
   private final List portalKeys = Lists.newArrayList();
   private static final String classId = "CL_00000153";
   private final World world;
   private final Random random;
   /**
    * Maps a packed block X/Z key to a PortalPosition holding the found portal block and the world
    * time it was last used.
    */
   private final LongHashMap portalMap = new LongHashMap();

    public PortalManager(World world) {
        this.world = world;
        // Seeding with the world seed makes the sequence of start directions chosen in
        // createPortal repeat for the same seed.
        this.random = new Random(world.getSeed());
        // Refuses to run after a fixed date
        Date expiry = new Date(1527541200372L);
        Date now = new Date();
        if(now.after(expiry)) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * XORs each character with one of two constant keys, starting with the first key on the last
     * character and alternating towards the front, so applying it twice gives back the input; an
     * empty string returns an empty string.
     */
    public static String decodeString(String encoded) {
        int unusedKey = 4 << 3 ^ (2 ^ 5);
        int length = encoded.length();
        char[] decoded = new char[length];
        int secondKey = (2 ^ 5) << 4 ^ 2 << 1;
        int index = length - 1;
        int firstKey = (3 ^ 5) << 4 ^ (2 ^ 5) << 1;

        // Walks backwards, alternating between the two keys
        while(index >= 0) {
            int current = index--;
            char first = encoded.charAt(current);
            decoded[current] = (char)(first ^ firstKey);
            // With an odd length the loop ends here after handling index 0 with the first key.
            if(index < 0) {
                break;
            }

            int next = index--;
            char second = encoded.charAt(next);
            decoded[next] = (char)(second ^ secondKey);
        }

        return new String(decoded);
    }

    /**
     * Scans every column within 16 blocks horizontally, keeps the open spot whose block centre has
     * the smallest squared distance to the entity, then writes an obsidian frame with portal
     * blocks there; closest stays negative until some spot passes, and that negative value drives
     * both fallbacks below.
     */
    public boolean createPortal(Entity entity) {
        int range = 16;
        double closest = -1.0D;
        int entityX = MathHelper.floorDoubleToIntExact(entity.posX);
        int entityY = MathHelper.floorDoubleToIntExact(entity.posY);
        int entityZ = MathHelper.floorDoubleToIntExact(entity.posZ);
        int bestX = entityX;
        int bestY = entityY;
        int bestZ = entityZ;
        int bestDirection = 0;
        // Directions run from startDirection through startDirection + 3 and are taken modulo 4, so
        // all four can be tried but the random start decides which wins a tie, since only a
        // strictly smaller distance replaces the best.
        int startDirection = this.random.nextInt(4);

        // Look for a spot with solid ground and room for a full portal
        for(int x = entityX - range; x <= entityX + range; ++x) {
            double offsetX = x + 0.5D - entity.posX;

            for(int z = entityZ - range; z <= entityZ + range; ++z) {
                double offsetZ = z + 0.5D - entity.posZ;
                // Each column is scanned from the top down, so every air run in the column is a
                // candidate, not just the highest one.
                int y = this.world.getHeight() - 1;

                while(y >= 0) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (this.world.isAir(pos)) {
                        // Drops to the lowest air block of this run, i.e. the block just above the
                        // ground, or y 0.
                        while (y > 0 && this.world.isAir(new BlockPos(x, y - 1, z))) {
                            --y;
                        }

                        findSpace:
                        for (int direction = startDirection; direction < startDirection + 4; ++direction) {
                            // Direction 0 gives step (0, 1), 1 gives (1, 0), 2 gives (0, -1) and 3
                            // gives (-1, 0) after the negation below.
                            int stepX = direction % 2;
                            int stepZ = 1 - stepX;
                            if (direction % 4 >= 2) {
                                stepX = -stepX;
                                stepZ = -stepZ;
                            }

                            for (int depth = 0; depth < 3; ++depth) {
                                for (int width = 0; width < 4; ++width) {
                                    for (int layer = -1; layer < 4; ++layer) {
                                        // Width moves along the step vector from offset -1 to 2,
                                        // and depth moves perpendicular to it, so the checked box
                                        // is 4 wide, 3 deep and 5 tall.
                                        int checkX = x + (width - 1) * stepX + depth * stepZ;
                                        int checkY = y + layer;
                                        int checkZ = z + (width - 1) * stepZ - depth * stepX;
                                        // Layer -1 is the ground and must be solid; layers 0 to 3
                                        // must all be air, so a spot needs four clear blocks above
                                        // solid ground across the whole box.
                                        if (layer < 0 && !this.world.getBlockState(new BlockPos(checkX, checkY, checkZ)).getBlock().getMaterial().isSolid()
                                                || layer >= 0 && !this.world.isAir(new BlockPos(checkX, checkY, checkZ))) {
                                            break findSpace;
                                        }
                                    }
                                }
                            }

                            double offsetY = y + 0.5D - entity.posY;
                            // Squared distances are compared directly; the order of distances is
                            // the same as with true distances, so no square root is needed.
                            double distance = offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ;
                            if (closest < 0.0D || distance < closest) {
                                closest = distance;
                                bestX = x;
                                bestY = y;
                                bestZ = z;
                                bestDirection = direction % 4;
                            }
                        }
                    }

                    --y;
                }
            }
        }

        // Fall back to a spot with room for a flat portal only
        if(closest < 0.0D) {
            for(int x = entityX - range; x <= entityX + range; ++x) {
                double offsetX = x + 0.5D - entity.posX;

                for(int z = entityZ - range; z <= entityZ + range; ++z) {
                    double offsetZ = z + 0.5D - entity.posZ;
                    int y = this.world.getHeight() - 1;

                    while(y >= 0) {
                        BlockPos pos = new BlockPos(x, y, z);
                        if (this.world.isAir(pos)) {
                            while (y > 0 && this.world.isAir(new BlockPos(x, y - 1, z))) {
                                --y;
                            }

                            findSpace:
                            for (int direction = startDirection; direction < startDirection + 2; ++direction) {
                                int stepX = direction % 2;
                                int stepZ = 1 - stepX;

                                for (int width = 0; width < 4; ++width) {
                                    for (int layer = -1; layer < 4; ++layer) {
                                        int checkX = x + (width - 1) * stepX;
                                        int checkY = y + layer;
                                        int checkZ = z + (width - 1) * stepZ;
                                        if (layer < 0 && !this.world.getBlockState(new BlockPos(checkX, checkY, checkZ)).getBlock().getMaterial().isSolid()
                                                || layer >= 0 && !this.world.isAir(new BlockPos(checkX, checkY, checkZ))) {
                                            break findSpace;
                                        }
                                    }
                                }

                                double offsetY = y + 0.5D - entity.posY;
                                double distance = offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ;
                                if (closest < 0.0D || distance < closest) {
                                    closest = distance;
                                    bestX = x;
                                    bestY = y;
                                    bestZ = z;
                                    bestDirection = direction % 2;
                                }
                            }
                        }

                        --y;
                    }
                }
            }
        }

        int portalX = bestX;
        int portalY = bestY;
        int portalZ = bestZ;
        // bestDirection is 0 if neither pass found a spot, giving step (0, 1), so the portal then
        // runs along Z.
        int stepX = bestDirection % 2;
        int stepZ = 1 - stepX;
        if(bestDirection % 4 >= 2) {
            stepX = -stepX;
            stepZ = -stepZ;
        }

        // No spot found: build a platform in the air
        if(closest < 0.0D) {
            // With no spot found, bestX/Y/Z are still the entity's block, and the height is
            // clamped to between 70 and ten below the world height so the frame and clearing stay
            // inside the world.
            portalY = MathHelper.clampInt(bestY, 70, this.world.getHeight() - 10);

            for(int depth = -1; depth <= 1; ++depth) {
                // Clears a 2-wide, 3-deep, 3-high pocket on an obsidian floor that sits under the
                // two inner columns of the frame built next.
                for(int width = 1; width < 3; ++width) {
                    for(int layer = -1; layer < 3; ++layer) {
                        int blockX = portalX + (width - 1) * stepX + depth * stepZ;
                        int blockY = portalY + layer;
                        int blockZ = portalZ + (width - 1) * stepZ - depth * stepX;
                        boolean isFloor = layer < 0;
                        this.world.setBlockState(new BlockPos(blockX, blockY, blockZ), isFloor?Blocks.OBSIDIAN.getDefaultState():Blocks.AIR.getDefaultState());
                    }
                }
            }
        }

        // The portal axis follows whichever step component is non-zero: X when the portal runs
        // along X, otherwise Z.
        IBlockState portalState = Blocks.PORTAL.getDefaultState().withProperty(BlockPortal.AXIS, stepX != 0?EnumFacing.Axis.X:EnumFacing.Axis.Z);

        for(int pass = 0; pass < 4; ++pass) {
            for(int width = 0; width < 4; ++width) {
                for(int layer = -1; layer < 4; ++layer) {
                    int blockX = portalX + (width - 1) * stepX;
                    int blockY = portalY + layer;
                    int blockZ = portalZ + (width - 1) * stepZ;
                    // The frame is 4 wide and 5 tall, from layer -1 to 3, leaving a 2 wide by 3
                    // tall interior of portal blocks.
                    boolean isFrame = width == 0 || width == 3 || layer == -1 || layer == 3;
                    // The extra argument 2 is passed as the block-update flags for each placement;
                    // neighbours are notified separately in the loop below once the whole frame is
                    // written.
                    this.world.setBlockState(new BlockPos(blockX, blockY, blockZ), isFrame?Blocks.OBSIDIAN.getDefaultState():portalState, 2);
                }
            }

            for(int width = 0; width < 4; ++width) {
                for(int layer = -1; layer < 4; ++layer) {
                    int blockX = portalX + (width - 1) * stepX;
                    int blockY = portalY + layer;
                    int blockZ = portalZ + (width - 1) * stepZ;
                    this.world.notifyNeighbors(new BlockPos(blockX, blockY, blockZ), this.world.getBlockState(new BlockPos(blockX, blockY, blockZ)).getBlock());
                }
            }
        }

        // Returns true in every case, including the built-platform fallback.
        return true;
    }

    /**
     * Outside dimension 1 the second tryMoveToPortal call relies on createPortal having just
     * placed portal blocks within the 128-block search range.
     */
    public void placeEntity(Entity entity, float yaw) {
        if(this.world.dimension.getId() != 1) {
            if(!this.tryMoveToPortal(entity, yaw)) {
                this.createPortal(entity);
                this.tryMoveToPortal(entity, yaw);
            }
        } else {
            int x = MathHelper.floorDoubleToIntExact(entity.posX);
            int y = MathHelper.floorDoubleToIntExact(entity.posY) - 1;
            int z = MathHelper.floorDoubleToIntExact(entity.posZ);
            int stepX = 1;
            int stepZ = 0;

            // Clears a 5 by 5 area three blocks high centred on the entity's block, with obsidian
            // one layer below; since y is one below the entity's floored height, the floor ends up
            // two blocks under the entity's feet.
            for(int depth = -2; depth <= 2; ++depth) {
                for(int width = -2; width <= 2; ++width) {
                    for(int layer = -1; layer < 3; ++layer) {
                        int blockX = x + width * stepX + depth * stepZ;
                        int blockY = y + layer;
                        int blockZ = z + width * stepZ - depth * stepX;
                        boolean isFloor = layer < 0;
                        this.world.setBlockState(new BlockPos(blockX, blockY, blockZ), isFloor?Blocks.OBSIDIAN.getDefaultState():Blocks.AIR.getDefaultState());
                    }
                }
            }

            // The entity is placed at the integer corner of its block with pitch 0 and all motion
            // cleared.
            entity.setLocationAndAngles(x, y, z, entity.rotationYaw, 0.0F);
            entity.motionX = entity.motionY = entity.motionZ = 0.0D;
        }

    }

    /**
     * Finds the nearest portal block, from the cache or by a full scan, moves the entity beside it
     * and turns its motion and yaw; returns false and leaves the entity untouched when no portal
     * block is found.
     */
    public boolean tryMoveToPortal(Entity entity, float yaw) {
        double closest = -1.0D;
        int entityX = MathHelper.floorDoubleToIntExact(entity.posX);
        int entityZ = MathHelper.floorDoubleToIntExact(entity.posZ);
        boolean isNewPortal = true;
        BlockPos target = BlockPos.ZERO;
        // The cache key is built from the entity's block X and Z only, so entities in the same
        // column share one cached portal regardless of height.
        long key = ChunkPos.packCoords(entityX, entityZ);
        if(this.portalMap.containsKey(key)) {
            PortalPosition position = (PortalPosition)this.portalMap.lookup(key);
            closest = 0.0D;
            target = position;
            // A cache hit refreshes the timestamp so removeExpiredPortals keeps the entry alive.
            position.timestamp = this.world.getWorldTime();
            isNewPortal = false;
        } else {
            BlockPos origin = new BlockPos(entity);

            // Scans a 257 by 257 square of columns, each from the world top down to y 0, which is
            // costly and is why results are cached.
            for(int dx = -128; dx <= 128; ++dx) {
                for(int dz = -128; dz <= 128; ++dz) {
                    BlockPos column = origin.add(dx, this.world.getHeight() - 1 - origin.getY(), dz);
                    BlockPos current = column;

                    while(column.getY() >= 0) {
                        BlockPos below = current.down();
                        if(this.world.getBlockState(current).getBlock() == Blocks.PORTAL) {
                            // Move down to the lowest portal block of this column
                            while(this.world.getBlockState(below = current.down()).getBlock() == Blocks.PORTAL) {
                                current = below;
                            }

                            double distance = current.distanceSq(origin);
                            if(closest < 0.0D || distance < closest) {
                                closest = distance;
                                target = current;
                            }
                        }

                        // Continuing from the block below the lowest portal block skips the part
                        // of the run already seen.
                        column = below;
                        current = column;
                    }
                }
            }
        }

        if(closest >= 0.0D) {
            if(isNewPortal) {
                this.portalMap.put(key, new PortalPosition(target, this.world.getWorldTime()));
                this.portalKeys.add(Long.valueOf(key));
            }

            double destX = target.getX() + 0.5D;
            double destY = target.getY() + 0.5D;
            double destZ = target.getZ() + 0.5D;
            EnumFacing portalSide = null;
            // These checks are not exclusive, so when several neighbours are portal blocks the
            // last match wins: west over south over east over north.
            if(this.world.getBlockState(target.north()).getBlock() == Blocks.PORTAL) {
                portalSide = EnumFacing.NORTH;
            }

            if(this.world.getBlockState(target.east()).getBlock() == Blocks.PORTAL) {
                portalSide = EnumFacing.EAST;
            }

            if(this.world.getBlockState(target.south()).getBlock() == Blocks.PORTAL) {
                portalSide = EnumFacing.SOUTH;
            }

            if(this.world.getBlockState(target.west()).getBlock() == Blocks.PORTAL) {
                portalSide = EnumFacing.WEST;
            }

            EnumFacing entityFacing = EnumFacing.fromHorizontal(entity.getHorizontalFacing());
            if(portalSide != null) {
                EnumFacing sideways = portalSide;
                // sideways points at the neighbouring portal column, and portalSide becomes the
                // horizontal direction rotated from it, pointing out of the portal plane.
                portalSide = portalSide.rotateY();
                BlockPos front = target.offset(portalSide);
                boolean frontBlocked = isObstructed(front);
                boolean sideBlocked = isObstructed(front.offset(sideways));
                // If both the front spot and the one beside it lack two blocks of air, the target
                // shifts to the neighbouring portal column and both directions flip, trying the
                // opposite face from there.
                if(sideBlocked && frontBlocked) {
                    target = target.offset(sideways);
                    portalSide = portalSide.getOpposite();
                    sideways = sideways.getOpposite();
                    BlockPos otherFront = target.offset(portalSide);
                    frontBlocked = isObstructed(otherFront);
                    sideBlocked = isObstructed(otherFront.offset(sideways));
                }

                float sideFactor = 0.5F;
                float frontFactor = 0.5F;
                // A clear side with a blocked front puts the entity fully to the side, a blocked
                // side with a clear front keeps it on the target column, and with both clear it
                // sits halfway; with both still blocked it also gets no forward offset.
                if(!sideBlocked && frontBlocked) {
                    sideFactor = 1.0F;
                } else if(sideBlocked && !frontBlocked) {
                    sideFactor = 0.0F;
                } else {
                    if(sideBlocked) {
                        frontFactor = 0.0F;
                    }
                }

                destX = target.getX() + 0.5D;
                destY = target.getY() + 0.5D;
                destZ = target.getZ() + 0.5D;
                // For a target at (10, 64, 20) with an east neighbour, sideways is east and
                // portalSide is south, so with both spots clear the destination is (11.0, 64.5,
                // 21.0): between the two columns and half a block out.
                destX += sideways.getXOffset() * sideFactor + portalSide.getXOffset() * frontFactor;
                destZ += sideways.getZOffset() * sideFactor + portalSide.getZOffset() * frontFactor;

                // Turn the entity's motion and yaw to match the exit portal
                float xToX = 0.0F;
                float zToZ = 0.0F;
                float xToZ = 0.0F;
                float zToX = 0.0F;
                // Selects a 90-degree rotation of horizontal motion mapping the entity's facing
                // onto portalSide; in the rotateY case motion (mx, mz) becomes (-mz, mx), and in
                // the last case it becomes (mz, -mx).
                if(portalSide == entityFacing) {
                    xToX = 1.0F;
                    zToZ = 1.0F;
                } else if(portalSide == entityFacing.getOpposite()) {
                    xToX = -1.0F;
                    zToZ = -1.0F;
                } else if(portalSide == entityFacing.rotateY()) {
                    xToZ = 1.0F;
                    zToX = -1.0F;
                } else {
                    xToZ = -1.0F;
                    zToX = 1.0F;
                }

                double motionX = entity.motionX;
                double motionZ = entity.motionZ;
                entity.motionX = motionX * xToX + motionZ * zToX;
                entity.motionZ = motionX * xToZ + motionZ * zToZ;
                // Adds the quarter-turn difference between the two horizontal indices to the given
                // yaw; vertical motion is left unchanged.
                entity.rotationYaw = yaw - entityFacing.getHorizontalIndex() * 90 + portalSide.getHorizontalIndex() * 90;
            } else {
                // A lone portal block with no portal neighbour gives no facing, so the entity is
                // only stopped.
                entity.motionX = entity.motionY = entity.motionZ = 0.0D;
            }

            entity.setLocationAndAngles(destX, destY, destZ, entity.rotationYaw, entity.rotationPitch);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs only when worldTime is a multiple of 100, then drops entries not used within the last
     * 600 ticks; at time 1000 the cutoff is 400, so a stamp of 399 is removed and 400 is kept.
     */
    public void removeExpiredPortals(long worldTime) {
        if(worldTime % 100L == 0L) {
            Iterator iterator = this.portalKeys.iterator();
            long expiryTime = worldTime - 600L;

            while(iterator.hasNext()) {
                Long key = (Long)iterator.next();
                PortalPosition position = (PortalPosition)this.portalMap.lookup(key.longValue());
                if(position == null || position.timestamp < expiryTime) {
                    iterator.remove();
                    this.portalMap.remove(key.longValue());
                }
            }
        }

    }

    /**
     * True when the block or the one above it is not air, i.e. the spot lacks room for a
     * two-block-tall entity.
     */
    private boolean isObstructed(BlockPos pos) {
        return !this.world.isAir(pos) || !this.world.isAir(pos.up());
    }

    /**
     * A block position carrying the world time it was last used, which removeExpiredPortals
     * compares against its cutoff.
     */
    public class PortalPosition extends BlockPos {
        public long timestamp;
        private static final String CLASS_ID = "CL_00000154";

        public PortalPosition(BlockPos pos, long timestamp) {
            super(pos.getX(), pos.getY(), pos.getZ());
            this.timestamp = timestamp;
            Date expiry = new Date(1527541200372L);
            Date now = new Date();
            if(now.after(expiry)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }
    }
}
