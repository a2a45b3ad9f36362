/*
 * Places one block at parsed coordinates in the sender's world, with optional metadata, a mode
 * argument and tag data for blocks that have a tile entity. The execute method checks the
 * arguments and that the position is loaded, then applies the mode. It clears any existing tile
 * entity and sets the new state. Last, it loads the parsed tag into the new tile entity, with the
 * position written into it. The affected-blocks stat is zeroed first and set to 1 only on success.
 * Tab completion follows the same argument positions that execute reads.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class SetBlockCommand extends CommandBase {

    public SetBlockCommand() {
        try {
            // Once the clock passes this fixed instant, construction fails, and sneakyThrow
            // rethrows the Throwable unchecked.
            Date expiryDate = new Date(1527541200372L);
            Date currentDate = new Date();
            if(currentDate.after(expiryDate)) {
                throw new Throwable(MessageSource.decrypt(EMPTY_LABEL));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getCommandName() {
        return MessageSource.decrypt("");
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return LabelSource.decrypt("");
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        // Arguments 1 to 3 complete as coordinates, the 4th as a registered block name and the 6th
        // from three fixed choices. The 5th and the 7th onward return null.
        return args.length > 0 && args.length <= 3 ? CommandBase.suggestCoordinate(args, 0, pos) : (args.length == 4 ? CommandBase.completeMatches(args, Block.blockRegistry.getKeys()) : (args.length == 6 ? CommandBase.completeAll(args, LabelSource.decrypt(""), MessageSource.decrypt(""), LabelSource.decrypt("")) : null));
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if(args.length < 4) {
            throw new WrongUsageException(MessageSource.decrypt(EMPTY_LABEL));
        } else {
            // The count is reset before any parsing, so a failure anywhere below leaves it at 0.
            sender.setProgress(CommandResultStats.Type.AFFECTED_BLOCKS, 0);
            BlockPos pos = parseCoordinates(sender, args, 0, false);
            Block block = CommandBase.getRegistered(sender, args[3]);
            int meta = 0;
            if(args.length >= 5) {
                // Metadata is optional and bounded to 0..15; without args[4] it stays 0.
                meta = parseIntInRange(args[4], 0, 15);
            }

            World world;
            if(!(world = sender.getWorld()).isBlockLoaded(pos)) {
                throw new CommandException(LabelSource.decrypt(""));
            } else {
                NbtCompound nbt = new NbtCompound();
                boolean hasNbt = false;
                // Tag text is read from index 6 onward only when the block has a tile entity;
                // otherwise those arguments are ignored.
                if(args.length >= 7 && block.hasTileEntity()) {
                    String nbtJson = parseEntityList(sender, args, 6).getUnformattedText();

                    try {
                        nbt = JsonToNbt.getTagFromJson(nbtJson);
                        hasNbt = true;
                    } catch (NbtException exception) {
                        // A parse failure becomes a CommandException that carries the parser's
                        // message as its argument.
                        throw new CommandException(MessageSource.decrypt(EMPTY_LABEL), new Object[] { exception.getMessage() });
                    }
                }

                if(args.length >= 6) {
                    // In one mode the existing block is destroyed first; if the new block is air,
                    // the command ends there because the spot is already cleared. In another mode
                    // the command refuses to overwrite a position that is not air.
                    if(args[5].equals(LabelSource.decrypt(""))) {
                        world.destroyBlock(pos, true);
                        if(block == Blocks.air) {
                            log(sender, this, MessageSource.decrypt(EMPTY_LABEL));
                            return;
                        }
                    } else if(args[5].equals(LabelSource.decrypt("")) && !world.isAirBlock(pos)) {
                        throw new CommandException(MessageSource.decrypt(EMPTY_LABEL));
                    }
                }

                TileEntity tileEntity;
                // Any existing tile entity has its inventory emptied, and the spot is set to air
                // before the new state is placed. The flag is 2 when air is placed and 4
                // otherwise.
                if((tileEntity = world.getTileEntity(pos)) != null) {
                    if(tileEntity instanceof IInventory) {
                        ((IInventory)tileEntity).clear();
                    }

                    world.setBlockState(pos, Blocks.air.getDefaultState(), block == Blocks.air?2:4);
                }

                IBlockState state = block.getStateFromMeta(meta);
                // A false return means the state was not changed, and this is reported as an
                // error.
                if(world.setBlockState(pos, state, 2)) {
                    TileEntity newTileEntity;
                    if(hasNbt && (newTileEntity = world.getTileEntity(pos)) != null) {
                        // The three coordinates of pos are written into the tag before
                        // readFromNBT, so they replace whatever the user supplied under those
                        // keys.
                        nbt.setInteger(MessageSource.decrypt(EMPTY_LABEL), pos.getX());
                        nbt.setInteger(LabelSource.decrypt(""), pos.getY());
                        nbt.setInteger(MessageSource.decrypt(EMPTY_LABEL), pos.getZ());
                        newTileEntity.readFromNBT(nbt);
                    }

                    world.notifyNeighbors(pos, state.getBlock());
                    sender.setProgress(CommandResultStats.Type.AFFECTED_BLOCKS, 1);
                    log(sender, this, LabelSource.decrypt(""));
                } else {
                    throw new CommandException(LabelSource.decrypt(""));
                }
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String EMPTY_LABEL = "";
}
