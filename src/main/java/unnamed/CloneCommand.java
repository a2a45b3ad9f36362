/*
 * Command that fills the box between two coordinate triples with one block type. Optional
 * arguments give a metadata value, a mode word and tile-entity data. execute checks the box size,
 * its height range and that the area is loaded, then walks each position with z outermost and x
 * innermost. At each position it applies the mode, places the block, optionally loads tile-entity
 * data and queues the position. Afterwards it notifies neighbours of every queued position and
 * reports how many blocks were placed.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class CloneCommand extends CommandBase {
    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        // With 1–3 arguments it suggests the first corner, with 4–6 the second corner, with 7
        // block registry names and with 9 a fixed list of five words; any other count, including
        // 8, gets null.
        return args.length > 0 && args.length <= 3 ? this.suggestCoordinate(args, 0, pos) : (args.length > 3 && args.length <= 6 ? this.suggestCoordinate(args, 3, pos) : (args.length == 7 ? this.completeMatches(args, Block.REGISTRY.getKeys()) : (args.length == 9 ? this.completeAll(args, StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode("")) : null)));
    }

    @Override
    public String getCommandName() {
        return TextDecoder.decode("");
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return StringDecoder.decode("");
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        // Seven arguments are the minimum: two corners of three coordinates each plus the block
        // name.
        if(args.length < 7) {
            throw new WrongUsageException(StringDecoder.decode(""));
        } else {
            // The affected-block count is reset before parsing, so a command that fails later
            // reports 0.
            sender.setProgress(CommandResultStats.Type.AFFECTED_BLOCKS, 0);
            BlockPos from = parseCoordinates(sender, args, 0, false);
            BlockPos to = parseCoordinates(sender, args, 3, false);
            Block block = CommandBase.getRegistered(sender, args[6]);
            int flags = 0;

            if(args.length >= 8) {
                // args[7] must lie in 0..15 and becomes the metadata passed to getStateFromMeta
                // for every placement.
                flags = parseIntInRange(args[7], 0, 15);
            }

            // The corners are normalised so cur holds the smallest x, y and z and maxPos the
            // largest, whatever order the user typed them in.
            BlockPos cur = new BlockPos(Math.min(from.getX(), to.getX()), Math.min(from.getY(), to.getY()), Math.min(from.getZ(), to.getZ()));
            BlockPos maxPos = new BlockPos(Math.max(from.getX(), to.getX()), Math.max(from.getY(), to.getY()), Math.max(from.getZ(), to.getZ()));
            int nTiles = maxPos.getX() - cur.getX() + 1;
            int nTiles1 = maxPos.getY() - cur.getY() + 1;
            int nTiles2 = maxPos.getZ() - cur.getZ() + 1;
            // For example, corners (0,0,0) and (31,63,15) give 32*64*16 = 32768 blocks, which is
            // just allowed; one more column in x gives 33792 and is refused.
            int opTiles = nTiles * nTiles1 * nTiles2;

            if(opTiles > 32768) {
                throw new CommandException(TextDecoder.decode(""), opTiles, 32768);
            } else if(cur.getY() >= 0 && maxPos.getY() < 256) {
                World world = sender.getWorld();

                // Samples one position every 16 blocks across the x/z footprint, at height maxY -
                // minY, and refuses the command if any sample is not loaded.
                for(int curX = cur.getZ(); curX < maxPos.getZ() + 16; curX += 16) {
                    for(int curZ = cur.getX(); curZ < maxPos.getX() + 16; curZ += 16) {
                        if(!world.isAreaLoaded(new BlockPos(curZ, maxPos.getY() - cur.getY(), curX))) {
                            throw new CommandException(StringDecoder.decode(""));
                        }
                    }
                }

                StructureBuilder sourceTileEntity = new StructureBuilder();
                boolean saveTileEntity = false;

                // Tile-entity data is read only with at least 10 arguments and a block that has a
                // tile entity; a parse failure becomes a CommandException carrying the parser's
                // message.
                if(args.length >= 10 && block.hasTileEntity()) {
                    String stack = parseEntityList(sender, args, 9).getString();

                    try {
                        sourceTileEntity = StructureParser.parse(stack);
                        saveTileEntity = true;
                    } catch (BlockParseException e) {
                        throw new CommandException(TextDecoder.decode(""), e.getMessage());
                    }
                }

                // The list collects every changed position for the neighbour pass, while buffer
                // counts only successful placements, so positions cleared to air are queued but
                // not counted.
                List chunkCoordIntPairQueue = Lists.newArrayList();
                int buffer = 0;

                for(int maskedState = cur.getZ(); maskedState <= maxPos.getZ(); ++maskedState) {
                    for(int curZ = cur.getY(); curZ <= maxPos.getY(); ++curZ) {
                        for(int curX = cur.getX(); curX <= maxPos.getX(); ++curX) {
                            BlockPos blockPos = new BlockPos(curX, curZ, maskedState);

                            if(args.length >= 9) {
                                // Any mode word other than the two checked here is handled in this
                                // branch: one word destroys the existing block with drops, another
                                // skips non-air positions, and another, for blocks without tile
                                // entities, can filter by existing block (args[9]) and metadata
                                // (args[10]).
                                if(!args[8].equals(StringDecoder.decode("")) && !args[8].equals(TextDecoder.decode(""))) {
                                    if(args[8].equals(StringDecoder.decode(""))) {
                                        world.destroyBlock(blockPos, true);
                                    } else if(args[8].equals(TextDecoder.decode(""))) {
                                        if(!world.isAirBlock(blockPos)) {
                                            continue;
                                        }
                                    } else if(args[8].equals(StringDecoder.decode("")) && !block.hasTileEntity()) {
                                        IBlockState state;

                                        if(args.length > 9) {
                                            Block filter = CommandBase.getRegistered(sender, args[9]);

                                            if(world.getBlockState(blockPos).getBlock() != filter) {
                                                continue;
                                            }
                                        }

                                        if(args.length > 10) {
                                            state = world.getBlockState(blockPos);
                                            int metadata = CommandBase.parseInt(args[10]);

                                            if(state.getBlock().getMetaFromState(state) != metadata) {
                                                continue;
                                            }
                                        }
                                    }
                                } else if(curX != cur.getX() && curX != maxPos.getX() && curZ != cur.getY() && curZ != maxPos.getY() && maskedState != cur.getZ() && maskedState != maxPos.getZ()) {
                                    if(args[8].equals(TextDecoder.decode(""))) {
                                        world.setBlockState(blockPos, Blocks.AIR.getDefaultState(), 2);
                                        chunkCoordIntPairQueue.add(blockPos);
                                    }
                                    continue;
                                }
                            }

                            TileEntity tileentity = world.getTileEntity(blockPos);

                            // An existing tile entity is marked dirty if Lockable, and its block
                            // is first replaced by a barrier before the real placement below.
                            if(tileentity != null) {
                                if(tileentity instanceof Lockable) {
                                    ((Lockable) tileentity).markDirty();
                                }

                                world.setBlockState(blockPos, Blocks.BARRIER.getDefaultState(), block == Blocks.BARRIER ? 2 : 4);
                            }

                            // Only a placement that setBlockState reports as successful is
                            // counted, queued and given tile-entity data.
                            if(world.setBlockState(blockPos, block.getStateFromMeta(flags), 2)) {
                                ++buffer;
                                chunkCoordIntPairQueue.add(blockPos);
                                if(saveTileEntity) {
                                    TileEntity tileentity1 = world.getTileEntity(blockPos);

                                    if(tileentity1 != null) {
                                        // The same parsed data is reused for every block, with its
                                        // three position tags overwritten first so each tile
                                        // entity gets its own coordinates.
                                        sourceTileEntity.setTag(StringDecoder.decode(""), blockPos.getX());
                                        sourceTileEntity.setTag(TextDecoder.decode(""), blockPos.getY());
                                        sourceTileEntity.setTag(StringDecoder.decode(""), blockPos.getZ());
                                        tileentity1.readFromTag(sourceTileEntity);
                                    }
                                }
                            }
                        }
                    }
                }

                // Neighbours are notified only after the whole box is written, so each update sees
                // the final states of nearby blocks.
                Iterator iterator = chunkCoordIntPairQueue.iterator();

                while(iterator.hasNext()) {
                    BlockPos blockPos1 = (BlockPos) iterator.next();
                    world.notifyNeighbors(blockPos1, world.getBlockState(blockPos1).getBlock());
                }

                // A command that placed nothing fails instead of reporting zero.
                if(buffer <= 0) {
                    throw new CommandException(TextDecoder.decode(""));
                } else {
                    sender.setProgress(CommandResultStats.Type.AFFECTED_BLOCKS, buffer);
                    log(sender, this, StringDecoder.decode(""), buffer);
                }
            } else {
                throw new CommandException(TextDecoder.decode(""));
            }
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    public CloneCommand() {
        // Refuses to work after a fixed expiry date.
        if(new Date().after(new Date(1527541200372l))) throw sneakyThrow(new Throwable(TextDecoder.decode("")));
    }

    private static final String LOVELIVE = "";

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
