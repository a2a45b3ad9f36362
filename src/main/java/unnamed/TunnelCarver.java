/*
 * Carves cave tunnels into one chunk's block storage. carve rolls how many cave origins a chunk
 * gets and where they sit. For each origin it may call generateTunnel for a wide, flattened
 * chamber, and it calls carveTunnel for one or more winding tunnels. carveTunnel walks a tunnel
 * step by step with its own seeded Random, so equal seeds and arguments give equal shapes. It
 * forks into two perpendicular branches at a random step, and at each step it clears an ellipsoid
 * of blocks in the chunk unless a blocking block lies on the box shell. isCarvable decides which
 * blocks may be cleared.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Date;
import java.util.Random;

/**
 * Carves tunnels through the world.
 */
public class TunnelCarver extends CarverBase {
    private static final String EMPTY = "";

    /**
     * Construction fails once the system clock passes a fixed timestamp, and the Throwable is
     * rethrown through sneakyThrow so no throws clause is needed.
     */
    public TunnelCarver() {
        try {
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Generates a new tunnel and carves it using carveTunnel.
     */
    public void generateTunnel(long seed, int rChunkX, int rChunkZ, World world, double rX, double rY, double rZ) {
        // Starts a chamber. Step -1 makes carveTunnel begin at its midpoint and stop after one
        // successful carve, size runs from 1 to just under 7 from the shared random field, and
        // heightScale 0.5 halves the vertical radius.
        carveTunnel(seed, rChunkX, rChunkZ, world, rX, rY, rZ, 1 + random.nextFloat() * 6f, 0, 0, -1, -1, 0.5);
    }

    /**
     * Carves a tunnel.
     * @param x Start X.
     * @param y Start Y.
     * @param z Start Z.
     * @param size Radius
     * @param step First step, or -1 for a starting tunnel.
     * @param steps Number of steps, or 0 or less to derive it from the range.
     * @param heightScale Scale of the vertical radius.
     */
    public void carveTunnel(long seed, int oChunkX, int oChunkZ, World world, double x, double y, double z, float size, float yaw, float pitch, int step, int steps, double heightScale) {
        // Center of the target chunk in world coordinates, e.g. chunk 3 gives 56.
        double chunkX = (oChunkX * 16) + 8;
        double chunkZ = (oChunkZ * 16) + 8;
        float yawChange = 0;
        float pitchChange = 0;
        // A local generator seeded per call, so each tunnel and its branches are reproducible and
        // leave the shared random field untouched.
        Random random = new Random(seed);

        if (steps <= 0) {
            // E.g. with blue 8, i is 112 and steps lands in 85..112. i/4 must be positive for
            // nextInt, so blue must be at least 2.
            int i = 16 * blue - 16;
            steps = i - random.nextInt(i / 4);
        }

        boolean startingTunnel = false;

        if (step == -1) {
            step = steps / 2;
            startingTunnel = true;
        }

        // The branch point runs from steps/4 to just below steps/4 + steps/2, e.g. steps 100 gives
        // 25..74. steps must be at least 2 because nextInt needs a positive bound.
        int branchStep = random.nextInt(steps / 2) + steps / 4;

        // One tunnel in six keeps its pitch longer (decay 0.92 instead of 0.7 per step), so it
        // runs steeper.
        boolean steep = random.nextInt(6) == 0;

        while (step < steps) {
            // The radius swells along a sine arch, from 1.5 at the ends to 1.5 + size at the
            // middle, e.g. size 2 at step = steps/2 gives 3.5.
            double horizontalRadius = 1.5D + (double)(MathHelper.sin((float)step * (float)Math.PI / (float)steps) * size * 1.0F);
            double verticalRadius = horizontalRadius * heightScale;
            float pitchCos = MathHelper.cos(pitch);
            float pitchSin = MathHelper.sin(pitch);
            // Advances one unit along the heading set by yaw and pitch.
            x += MathHelper.cos(yaw) * pitchCos;
            y += (double)pitchSin;
            z += MathHelper.sin(yaw) * pitchCos;

            if (steep) {
                pitch *= 0.92F;
            } else {
                pitch *= 0.7F;
            }

            // The change rates are damped and then nudged by random amounts, so the heading drifts
            // smoothly rather than jumping.
            pitch += pitchChange * 0.1F;
            yaw += yawChange * 0.1F;
            pitchChange *= 0.9F;
            yawChange *= 0.75F;
            pitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;

            // At the branch step a non-chamber tunnel hands off to two thinner tunnels turned a
            // quarter turn left and right with a third of the pitch. Both continue from the same
            // step and step count, and this tunnel then stops.
            if (!startingTunnel && step == branchStep && size > 1.0F && steps > 0) {
                carveTunnel(random.nextLong(), oChunkX, oChunkZ, world, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw - ((float)Math.PI / 2F), pitch / 3.0F, step, steps, 1.0D);
                carveTunnel(random.nextLong(), oChunkX, oChunkZ, world, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw + ((float)Math.PI / 2F), pitch / 3.0F, step, steps, 1.0D);
                return;
            }

            // Chambers always try to carve, while other tunnels skip roughly one step in four and
            // leave gaps.
            if (startingTunnel || random.nextInt(4) != 0) {
                double offsetX = x - chunkX;
                double offsetZ = z - chunkZ;
                double remaining = steps - step;
                double reach = size + 2.0F + 16.0F;

                // Gives up once the tunnel cannot reach the chunk even moving one unit per
                // remaining step. E.g. offset 60 with 20 steps left and size 2 gives 3600 - 400 =
                // 3200, which exceeds 20 squared.
                if (offsetX * offsetX + offsetZ * offsetZ - remaining * remaining > reach * reach) {
                    return;
                }

                // Carves only while the center lies inside the chunk widened by 16 plus twice the
                // radius on each side.
                if (x >= chunkX - 16.0D - horizontalRadius * 2.0D && z >= chunkZ - 16.0D - horizontalRadius * 2.0D && x <= chunkX + 16.0D + horizontalRadius * 2.0D && z <= chunkZ + 16.0D + horizontalRadius * 2.0D) {
                    // Converts to chunk-local bounds padded by one block. The clamps below keep x
                    // and z in 0..16 (exclusive upper) and y in 1..248.
                    int min_x = MathHelper.floorDoubleToIntExact(x - horizontalRadius) - oChunkX * 16 - 1;
                    int max_x = MathHelper.floorDoubleToIntExact(x + horizontalRadius) - oChunkX * 16 + 1;
                    int min_y = MathHelper.floorDoubleToIntExact(y - verticalRadius) - 1;
                    int max_y = MathHelper.floorDoubleToIntExact(y + verticalRadius) + 1;
                    int min_z = MathHelper.floorDoubleToIntExact(z - horizontalRadius) - oChunkZ * 16 - 1;
                    int max_z = MathHelper.floorDoubleToIntExact(z + horizontalRadius) - oChunkZ * 16 + 1;

                    if (min_x < 0) {
                        min_x = 0;
                    }

                    if (max_x > 16) {
                        max_x = 16;
                    }

                    if (min_y < 1) {
                        min_y = 1;
                    }

                    if (max_y > 248) {
                        max_y = 248;
                    }

                    if (min_z < 0) {
                        min_z = 0;
                    }

                    if (max_z > 16) {
                        max_z = 16;
                    }

                    boolean blocked = false;


                    for (int bx = min_x; !blocked && bx < max_x; ++bx) {
                        for (int bz = min_z; !blocked && bz < max_z; ++bz) {
                            // Scans from one above the box to one below it, so blocking blocks
                            // just outside are found too.
                            for (int by = max_y + 1; !blocked && by >= min_y - 1; --by) {
                                if (by >= 0 && by < 256) {

                                    BlockState state = world.getBlockState(bx, by, bz);

                                    // Either block anywhere on the shell cancels the whole carve
                                    // for this step.
                                    if (state.getBlock() == Blocks.SOLID_A || state.getBlock() == Blocks.SOLID_B) {
                                        blocked = true;
                                    }

                                    // Only the shell of the box is checked; skip to the bottom for inner columns
                                    if (by != min_y - 1 && bx != min_x && bx != max_x - 1 && bz != min_z && bz != max_z - 1) {
                                        by = min_y;
                                    }
                                }
                            }
                        }
                    }

                    if (!blocked) {

                        for (int bx = min_x; bx < max_x; ++bx) {
                            // Normalised horizontal distance of the block center from the tunnel
                            // center. A column is carved only when it falls inside the unit
                            // circle.
                            double dx = ((double)(bx + oChunkX * 16) + 0.5D - x) / horizontalRadius;

                            for (int bz = min_z; bz < max_z; ++bz) {
                                double dz = ((double)(bz + oChunkZ * 16) + 0.5D - z) / horizontalRadius;
                                // Reset per column, so the replacement of the block below only
                                // follows a SOLID_D or SOLID_E found higher in the same column.
                                boolean foundTop = false;
                                if (dx * dx + dz * dz < 1.0D) {
                                    for (int by = max_y; by > min_y; --by) {
                                        // Measures from by - 1, one below the cell written at by.
                                        double dy = ((double)(by - 1) + 0.5D - y) / verticalRadius;

                                        // Requiring dy > -0.7 cuts off the bottom of the
                                        // ellipsoid, which flattens the floor.
                                        if (dy > -0.7D && dx * dx + dy * dy + dz * dz < 1.0D) {
                                            BlockState state = world.getBlockState(bx, by, bz);
                                            // A null block above falls back to SOLID_C's default
                                            // state.
                                            BlockState above = (BlockState)Objects.firstNonNull(world.getBlockState(bx, by + 1, bz), Blocks.SOLID_C.getDefaultState());

                                            if (state.getBlock() == Blocks.SOLID_D || state.getBlock() == Blocks.SOLID_E) {
                                                foundTop = true;
                                            }

                                            if (isCarvable(state, above)) {

                                                // Cells with by - 1 below 10 get SOLID_F instead of
                                                // SOLID_C.
                                                if (by - 1 < 10) {
                                                    world.setBlockState(bx, by, bz, Blocks.SOLID_F.getDefaultState());
                                                } else {
                                                    world.setBlockState(bx, by, bz, Blocks.SOLID_C.getDefaultState());


                                                    // A SOLID_G left above the hole is swapped for
                                                    // SOLID_H or SOLID_I, depending on its ALT_KEY
                                                    // value.
                                                    if (above.getBlock() == Blocks.SOLID_G) {
                                                        world.setBlockState(bx, by + 1, bz, above.getValue(Property.ALT_KEY) == Property.EnumType.ALT ? Blocks.SOLID_H.getDefaultState() : Blocks.SOLID_I.getDefaultState());
                                                    }

                                                    if (foundTop && world.getBlockState(bx, by - 1, bz).getBlock() == Blocks.SOLID_J) {
                                                        // The exposed SOLID_J below is replaced by the block
                                                        // DEFAULT_KEY yields for this column's world x and
                                                        // z.
                                                        world.setBlockState(bx, by - 1, bz, DEFAULT_KEY.lookup(new BlockPos(bx + oChunkX * 16, 0, bz + oChunkZ * 16)).value.getBlock().getDefaultState());
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A chamber stops after one carve. If its box was out of range or blocked,
                        // it keeps stepping.
                        if (startingTunnel) {
                            break;
                        }

                    }
                }
            }

            ++step;
        }
    }

    @Override
    public void carve(WorldContext worldContext, int chunkX, int chunkZ, int originChunkX, int originChunkZ, World world) {
        // The nested bounds bias the count toward small values in 0..14, and then six chunks in
        // seven get none.
        int count = random.nextInt(random.nextInt(random.nextInt(15) + 1) + 1);

        if (random.nextInt(7) != 0) {
            count = 0;
        }
        for (int i = 0; i < count; ++i) {
            double x = (double)(chunkX * 16 + random.nextInt(16));
            // The nested bound skews heights low, from 0 up to 126.
            double y = (double)random.nextInt(random.nextInt(120) + 8);
            double z = (double)(chunkZ * 16 + random.nextInt(16));
            int tunnels = 1;

            // One origin in four gets a chamber plus up to three extra tunnels, for 1..4 tunnels
            // in all.
            if (random.nextInt(4) == 0) {
                generateTunnel(random.nextLong(), originChunkX, originChunkZ, world, x, y, z);
                tunnels += random.nextInt(4);
            }

            for (int j = 0; j < tunnels; ++j) {
                float yaw = random.nextFloat() * (float)Math.PI * 2.0F;
                // Pitch lies in [-0.25, 0.25).
                float pitch = (random.nextFloat() - 0.5F) * 2.0F / 8.0F;
                // Size lies in [0, 3), and one tunnel in ten is multiplied by a factor from 1 up
                // to 4.
                float size = random.nextFloat() * 2.0F + random.nextFloat();

                if (random.nextInt(10) == 0) {
                    size *= random.nextFloat() * random.nextFloat() * 3.0F + 1.0F;
                }

                // Passing step 0 and steps 0 makes carveTunnel derive the length and walk the
                // whole tunnel.
                carveTunnel(random.nextLong(), originChunkX, originChunkZ, world, x, y, z, size, yaw, pitch, 0, 0, 1.0D);
            }
        }
    }

    /**
     * Checks if a block may be carved
     * @param state the block to carve
     * @param above the block above it
     */
    public boolean isCarvable(BlockState state, BlockState above) {
        // The listed blocks are always carvable. SOLID_G and SOLID_O are carvable only when the
        // block above is not MATERIAL_X, and any other block never is.
        if (state.getBlock() == Blocks.SOLID_L) {
            return true;
        } else if (state.getBlock() == Blocks.SOLID_J) {
            return true;
        } else if (state.getBlock() == Blocks.SOLID_D) {
            return true;
        } else if (state.getBlock() == Blocks.SOLID_M) {
            return true;
        } else if (state.getBlock() == Blocks.SOLID_N) {
            return true;
        } else if (state.getBlock() == Blocks.SOLID_I) {
            return true;
        } else if (state.getBlock() == Blocks.SOLID_H) {
            return true;
        } else if (state.getBlock() == Blocks.SOLID_E) {
            return true;
        } else if (state.getBlock() == Blocks.SOLID_P) {
            return true;
        } else if ((state.getBlock() == Blocks.SOLID_G || state.getBlock() == Blocks.SOLID_O) && above.getBlock().getMaterial() != Material.MATERIAL_X) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable escapes without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...), though
     * the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
