/*
 * Item that powers unpowered frame blocks of type Blocks.SNOW and, once the surrounding ring of
 * frames is all powered, fills the 3 by 3 area inside with snow blocks. useOn handles a block
 * click: on the server it powers the clicked frame, spends one item, shows smoke and then scans
 * the ring. use returns early when the player aims at a frame; otherwise it spawns a DyedEntity at
 * a position returned by level.useOn. The constructor places the item in the misc tab and throws
 * after a fixed instant.
 */
package unnamed;

import java.util.Date;

public class DyedItem extends Item {
    private static final String EMPTY_LABEL = "";

    public DyedItem() {
        try {
            this.setCreativeTab(CreativeModeTab.MISC);
            // Refuses to construct after a fixed cut-off date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean useOn(ItemStack stack, Player player, Level level, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        BlockState state = level.getBlockState(pos);
        // Requires an unpowered frame whose neighbor on the clicked side the player may build at;
        // any other click returns false.
        if (player.canPlace(pos.relative(side), side, stack) && state.getBlock() == Blocks.SNOW && !(Boolean)state.getValue(FrameBlock.POWERED)) {
            // The client only reports success, while the state change, item cost and ring check
            // happen on the server.
            if (level.isClientSide) {
                return true;
            } else {
                // Flag 2 sends the new state to clients.
                level.setBlock(pos, state.setValue(FrameBlock.POWERED, true), 2);
                level.markBlockChanged(pos, Blocks.SNOW);
                // Costs one item per powered frame, with no creative-mode exception, unlike use.
                stack.count--;

                for(int i = 0; i < 16; ++i) {
                    // Smoke lies in [5/16, 11/16) of the block on x and z at height 13/16; for
                    // example, nextFloat 0.5 gives (5 + 3) / 16 = 0.5, the block's center.
                    double x = (double)pos.getX() + (5.0F + mc.nextFloat() * 6.0F) / 16.0F;
                    double y = (double)pos.getY() + 0.8125F;
                    double z = (double)pos.getZ() + (5.0F + mc.nextFloat() * 6.0F) / 16.0F;
                    double speedX = 0.0D;
                    double speedY = 0.0D;
                    double speedZ = 0.0D;
                    level.addParticle(ParticleTypes.SMOKE, x, y, z, speedX, speedY, speedZ, new int[0]);
                }

                Direction facing = (Direction)state.getValue(FrameBlock.FACING);
                int start = 0;
                int end = 0;
                int found = 0;
                boolean complete = true;
                // across runs along the row holding the clicked frame, and facing points into the
                // area to fill.
                Direction across = facing.clockwise();

                // Checks the frame row across the clicked frame, then the far row and both sides,
                // and fills the inside once every frame is set.
                int offset;
                // Blocks that are not frames are skipped, an unpowered frame aborts the check, and
                // start and end record the first and last powered frames; for example, frames at
                // -1, 0 and 1 give start -1 and end 1.
                for(offset = -2; offset <= 2; ++offset) {
                    BlockState frame = level.getBlockState(pos.offset(across, offset));
                    if (frame.getBlock() == Blocks.SNOW) {
                        if (!(Boolean)frame.getValue(FrameBlock.POWERED)) {
                            complete = false;
                            break;
                        }

                        end = offset;
                        if (found == 0) {
                            start = offset;
                            found = 1;
                        }
                    }
                }

                // Requires the row's frames to span exactly three positions; frames from -2 to 2
                // give end = start + 4 and are rejected.
                if (complete && end == start + 2) {
                    // The far row lies four blocks along facing, which leaves depths 1 to 3 as the
                    // inside.
                    BlockPos farRow = pos.offset(facing, 4);

                    for(offset = start; offset <= end; ++offset) {
                        BlockState frame = level.getBlockState(farRow.offset(across, offset));
                        if (frame.getBlock() != Blocks.SNOW || !(Boolean)frame.getValue(FrameBlock.POWERED)) {
                            complete = false;
                            break;
                        }
                    }

                    // Stepping by 4 visits only start - 1 and end + 1, the two side columns; for
                    // example, start -1 and end 1 give -2 and then 2.
                    for(offset = start - 1; offset <= end + 1; offset += 4) {
                        BlockPos sideRow = pos.offset(across, offset);

                        for(int depth = 1; depth <= 3; ++depth) {
                            BlockState frame = level.getBlockState(sideRow.offset(facing, depth));
                            if (frame.getBlock() != Blocks.SNOW || !(Boolean)frame.getValue(FrameBlock.POWERED)) {
                                complete = false;
                                break;
                            }
                        }
                    }

                    // Fills only when every far-row and side-column frame checked above was
                    // powered.
                    if (complete) {
                        for(offset = start; offset <= end; ++offset) {
                            BlockPos row = pos.offset(across, offset);

                            for(int depth = 1; depth <= 3; ++depth) {
                                BlockPos target = row.offset(facing, depth);
                                level.setBlock(target, Blocks.SNOW_BLOCK.defaultBlockState(), 2);
                            }
                        }
                    }

                    return true;
                }
                // Returns true whether or not the ring was completed, because the clicked frame
                // was still powered.
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public ItemStack use(ItemStack stack, Level level, Player player) {
        BlockHitResult hit = raycast(level, player, false);
        BlockPos target;
        // When the player aims at a frame, nothing happens and the stack comes back unchanged.
        if (hit != null && hit.type == BlockHitResult.MovingObjectType.BLOCK && level.getBlockState(hit.getBlockPos()).getBlock() == Blocks.SNOW) {
            return stack;
        } else {
            // Only the server spawns the entity, and only when level.useOn returns a position; a
            // null result leaves the stack untouched.
            if (!level.isClientSide && (target = level.useOn(TextDecoder.decode(""), new BlockPos(player))) != null) {
                DyedEntity entity = new DyedEntity(level, player.x, player.y, player.z);
                entity.setDelay(target);
                level.addEntity(entity);
                // Pitch ranges from about 0.4 / 1.2 ≈ 0.33 up to 0.4 / 0.8 = 0.5, depending on the
                // random value.
                level.playSound(player, NameDecoder.decode(""), 0.5F, 0.4F / (mc.nextFloat() * 0.4F + 0.8F));
                level.levelEvent((Player) null, 1002, new BlockPos(player), 0);
                // Creative-mode players keep the item, and everyone else spends one.
                if (!player.abilities.instabuild) {
                    --stack.count;
                }

                player.awardStat(Stats.ITEM_USED[getId(this)]);
            }

            return stack;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
