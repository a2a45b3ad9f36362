/*
 * Carves winding tunnels and rounded rooms out of stone, dirt and grass inside one 16-by-16 column
 * of blocks. It moves a point along a randomly bending path and clears an ellipsoid around it at
 * each step. decorate picks how many cave systems to start and where they begin, generateSmallCave
 * starts a room, and generateCave walks the path, splitting a tunnel once into two side branches.
 * Each tunnel draws from its own Random seeded from the inherited random field, so a seed always
 * reproduces the same path. Carving is skipped wherever the region to clear would touch water or
 * lava.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class MapGenCaves
        extends MapGenBase {
    private static final String DEFAULT_KEY = "";

    public void generateCave(long seed, int x, int y, World worldIn, double posX, double posY, double posZ, float width, float yaw, float pitch, int step, int maxStep, double heightScale) {
        double scaledX;
        // Block coordinates of the column's middle, for example x = 2 gives 2 * 16 + 8 = 40; the
        // distance checks below measure from here.
        double centerX = (double) (x * 16 + 8);
        double centerZ = (double) (y * 16 + 8);
        float yawChange = 0.0F;
        float pitchChange = 0.0F;
        Random random = new Random(seed);
        // A non-positive maxStep means the length is chosen here; with range 8, maxLength is 112
        // and maxStep falls in 85..112 because nextInt(28) yields 0..27.
        if (maxStep <= 0) {
            int maxLength = range * 16 - 16;
            maxStep = maxLength - random.nextInt(maxLength / 4);
        }
        boolean isRoom = false;
        // Step -1 marks a room: it starts halfway along, so its radius is at the sine peak, and it
        // returns after its first carve.
        if (step == -1) {
            step = maxStep / 2;
            isRoom = true;
        }
        // Branch point lies between maxStep/4 and 3*maxStep/4 - 1; for maxStep 100 that is 25..74.
        int branchStep = random.nextInt(maxStep / 2) + maxStep / 4;
        // One tunnel in six is steep: its pitch decays by 0.92 per step instead of 0.7, so it
        // keeps climbing or falling longer.
        for (boolean steep = random.nextInt(6) == 0; step < maxStep; ) {
            // Radius follows a sine over progress: 1.5 at both ends and 1.5 + width in the middle,
            // so width 2 gives 3.5 at step maxStep/2.
            double radius = 1.5D + (double) (MathHelper.sin((float) step * 3.1415927F / (float) maxStep) * width * 1.0F);
            double verticalRadius = radius * heightScale;
            float cosPitch = MathHelper.cos(pitch);
            float sinPitch = MathHelper.sin(pitch);
            // Moves one block along the current yaw and pitch direction.
            posX += (double) (MathHelper.cos(yaw) * cosPitch);
            posY += (double) sinPitch;
            posZ += (double) (MathHelper.sin(yaw) * cosPitch);
            pitch = steep ? (pitch = pitch * 0.92F) : (pitch = pitch * 0.7F);
            pitch += pitchChange * 0.1F;
            yaw += yawChange * 0.1F;
            pitchChange *= 0.9F;
            yawChange *= 0.75F;
            // The turn rates drift by random amounts of up to ±2 for pitch and ±4 for yaw, damped
            // above, which gives the path its gentle wander.
            pitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;
            // At the branch point a tunnel wider than 1 spawns two narrower tunnels (width 0.5..1)
            // turned ±90 degrees with a third of the pitch, both continuing from this step, and
            // then stops itself.
            if (!isRoom && step == branchStep && width > 1.0F) {
                this.generateCave(random.nextLong(), x, y, worldIn, posX, posY, posZ, random.nextFloat() * 0.5F + 0.5F, yaw - 1.5707964F, pitch / 3.0F, step, maxStep, 1.0D);
                this.generateCave(random.nextLong(), x, y, worldIn, posX, posY, posZ, random.nextFloat() * 0.5F + 0.5F, yaw + 1.5707964F, pitch / 3.0F, step, maxStep, 1.0D);
                return;
            }
            // Tunnels skip carving on about one step in four; rooms always carve.
            if (isRoom || random.nextInt(4) != 0) {
                double dx = posX - centerX;
                double dz = posZ - centerZ;
                double remaining = maxStep - step;
                double maxDistance = width + 2.0F + 16.0F;
                // Stops once the horizontal distance from the centre, less the steps still left,
                // exceeds width + 18; with width 2 and no steps left, any point more than 20
                // blocks out ends the tunnel.
                if (dx * dx + dz * dz - remaining * remaining > maxDistance * maxDistance) {
                    return;
                }
                // Carves only while the point is within 16 + 2 * radius of the centre on both
                // axes, meaning the ellipsoid can reach this column.
                if (posX >= centerX - 16.0D - radius * 2.0D && posZ >= centerZ - 16.0D - radius * 2.0D && posX <= centerX + 16.0D + radius * 2.0D && posZ <= centerZ + 16.0D + radius * 2.0D) {
                    int blockY;
                    int blockZ;
                    int blockX;
                    // Bounds become column-local, padded by one block, then clamped to 0..16
                    // horizontally and 1..120 vertically; upper bounds are exclusive in the loops.
                    int minX = MathHelper.floorDoubleToIntExact(posX - radius) - x * 16 - 1;
                    int maxX = MathHelper.floorDoubleToIntExact(posX + radius) - x * 16 + 1;
                    int minY = MathHelper.floorDoubleToIntExact(posY - verticalRadius) - 1;
                    int maxY = MathHelper.floorDoubleToIntExact(posY + verticalRadius) + 1;
                    int minZ = MathHelper.floorDoubleToIntExact(posZ - radius) - y * 16 - 1;
                    int maxZ = MathHelper.floorDoubleToIntExact(posZ + radius) - y * 16 + 1;
                    if (minX < 0) {
                        minX = 0;
                    }
                    if (maxX > 16) {
                        maxX = 16;
                    }
                    if (minY < 1) {
                        minY = 1;
                    }
                    if (maxY > 120) {
                        maxY = 120;
                    }
                    if (minZ < 0) {
                        minZ = 0;
                    }
                    if (maxZ > 16) {
                        maxZ = 16;
                    }
                    boolean hasLiquid = false;
                    // Liquid scan covers the box plus one layer above and below it, and stops at
                    // the first water or lava found.
                    for (blockX = minX; !hasLiquid && blockX < maxX; ++blockX) {
                        for (blockZ = minZ; !hasLiquid && blockZ < maxZ; ++blockZ) {
                            for (blockY = maxY + 1; !hasLiquid && blockY >= minY - 1; --blockY) {
                                if (blockY < 0 || blockY >= 128) continue;
                                BlockState state = worldIn.getBlockState(blockX, blockY, blockZ);
                                if (state.getBlock() == Blocks.WATER || state.getBlock() == Blocks.LAVA) {
                                    hasLiquid = true;
                                }
                                // Border columns and the bottom layer keep scanning every block;
                                // on an inner column the jump to minY makes the next check minY -
                                // 1, so only its top and bottom layers are read.
                                if (blockY == minY - 1 || blockX == minX || blockX == maxX - 1 || blockZ == minZ || blockZ == maxZ - 1) continue;
                                // Inner columns only need their bottom block checked
                                blockY = minY;
                            }
                        }
                    }
                    if (!hasLiquid) {
                        for (blockX = minX; blockX < maxX; ++blockX) {
                            // Block-centre offsets are divided by the radii, so the test sum < 1
                            // selects points inside the ellipsoid.
                            scaledX = ((double) (blockX + x * 16) + 0.5D - posX) / radius;
                            for (blockZ = minZ; blockZ < maxZ; ++blockZ) {
                                double scaledZ = ((double) (blockZ + y * 16) + 0.5D - posZ) / radius;
                                for (blockY = maxY; blockY > minY; --blockY) {
                                    BlockState state;
                                    double scaledY = ((double) (blockY - 1) + 0.5D - posY) / verticalRadius;
                                    // Blocks with a scaled height of -0.7 or below are kept,
                                    // giving a flat floor, and only stone, dirt and grass are
                                    // turned into air.
                                    if (!(scaledY > -0.7D) || !(scaledX * scaledX + scaledY * scaledY + scaledZ * scaledZ < 1.0D) || (state = worldIn.getBlockState(blockX, blockY, blockZ)).getBlock() != Blocks.STONE && state.getBlock() != Blocks.DIRT && state.getBlock() != Blocks.GRASS)
                                        continue;
                                    worldIn.setBlockState(blockX, blockY, blockZ, Blocks.AIR.getDefaultState());
                                }
                            }
                        }
                        if (isRoom) {
                            return;
                        }
                    }
                }
            }
            ++step;
        }
    }

    @Override
    public void decorate(UpdateRequest primer, int x, int z, int localX, int localZ, World world) {
        int i;
        int k;
        // Nested nextInt calls skew the count toward small numbers (at most 8), and four chunks in
        // five get no caves at all.
        int caveCount = this.random.nextInt(this.random.nextInt(this.random.nextInt(10) + 1) + 1);
        if (this.random.nextInt(5) != 0) {
            caveCount = 0;
        }
        for (k = 0; k < caveCount; ++k) {
            double posX = x * 16 + this.random.nextInt(16);
            double posY = this.random.nextInt(128);
            double posZ = z * 16 + this.random.nextInt(16);
            i = 1;
            // One system in four begins with a room and then gets 1..4 tunnels from the same
            // origin; the rest get one tunnel.
            if (this.random.nextInt(4) == 0) {
                this.generateSmallCave(this.random.nextLong(), localX, localZ, world, posX, posY, posZ);
                i += this.random.nextInt(4);
            }
            for (int tunnel = 0; tunnel < i; ++tunnel) {
                // Yaw covers a full turn, pitch stays within ±0.25, and width (0..3 before
                // doubling) becomes 0..6.
                float yaw = this.random.nextFloat() * 3.1415927F * 2.0F;
                float pitch = (this.random.nextFloat() - 0.5F) * 2.0F / 8.0F;
                float width = this.random.nextFloat() * 2.0F + this.random.nextFloat();
                // Step 0 and maxStep 0 make generateCave choose the length itself; height scale
                // 0.5 flattens the tunnel vertically.
                this.generateCave(this.random.nextLong(), localX, localZ, world, posX, posY, posZ, width * 2.0F, yaw, pitch, 0, 0, 0.5D);
            }
        }
    }

    public MapGenCaves() {
        // Any throwable raised here, checked or not, leaves the constructor unchanged through
        // rethrow.
        try {
            // Refuses to construct after a fixed expiry time
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void generateSmallCave(long seed, int chunkX, int chunkZ, World worldIn, double posX, double posY, double posZ) {
        // A room has width 1..7, level yaw and pitch, step -1 to mark it as a room, and maxStep -1
        // so its length is chosen by generateCave.
        this.generateCave(seed, chunkX, chunkZ, worldIn, posX, posY, posZ, 1.0F + this.random.nextFloat() * 6.0F, 0.0F, 0.0F, -1, -1, 0.5D);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type; callers write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
