/*
 * Compares a box of blocks, given by two corner coordinates, with a box of the same size that
 * starts at a third coordinate. The command fails at the first position whose block state or
 * tile-entity data differ. execute parses nine coordinate arguments, checks the volume and height
 * limits, and checks that both areas are loaded. It then walks the source z, y, x and shifts each
 * position by one fixed offset into the destination. An optional tenth argument turns on skipping
 * air. The number of positions compared is set as the success count and logged.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class CompareRegionCommand extends BaseCommand {
    private static final String WHITESPACE_LABEL = "";
    private static final int MAX_AREA = 524288;

    /**
     * The catch also receives the Throwable thrown inside the try, so that Throwable reaches the
     * caller through sneakyThrow.
     */
    public CompareRegionCommand() {
        // Refuses to be constructed after a fixed date.
        try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(CommandStrings.decodeXor(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getCommandName() {
        return CommandStrings.decodeXor("");
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return ServiceStrings.decodeXor("");
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        // Arguments one to three, four to six and seven to nine each get coordinate suggestions
        // for their own triple, the tenth argument gets two fixed options, and any other count
        // returns null.
        return (args.length > 0) && (args.length <= 3)
                ? suggestCoordinate(args, 0, pos)
                : (args.length > 3) && (args.length <= 6)
                ? suggestCoordinate(args, 3, pos)
                : (args.length > 6) && (args.length <= 9)
                ? suggestCoordinate(args, 6, pos)
                : args.length == 10
                ? completeAll(args, ServiceStrings.decodeXor(""), CommandStrings.decodeXor(""))
                : null;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        int mismatch = 0;
        if (args.length < 9) {
            throw new UsageException(ServiceStrings.decodeXor(""), new Object[0]);
        }
        // The success count is reset before any parsing, so every failure thrown below leaves it
        // at zero.
        sender.setProgress(CommandResult.Type.SUCCESS_COUNT, 0);

        BlockPos start = parseCoordinates(sender, args, 0, false);
        BlockPos end = parseCoordinates(sender, args, 3, false);
        BlockPos dest = parseCoordinates(sender, args, 6, false);
        BlockRegion sourceRegion = new BlockRegion(start, end);
        BlockRegion destRegion = new BlockRegion(dest, dest.add(sourceRegion.getSize()));

        int volume;
        // The check is strictly greater-than, so a volume exactly equal to MAX_AREA passes; for
        // example 64 × 64 × 128 = 524288 is allowed.
        if ((volume = sourceRegion.getSizeX() * sourceRegion.getSizeY() * sourceRegion.getSizeZ()) > MAX_AREA) {
            throw new CommandException(CommandStrings.decodeXor(""), new Object[]{
                    Integer.valueOf(volume), Integer.valueOf(MAX_AREA)
            });
        }
        // Both boxes must lie entirely within heights 0 to 255.
        if ((sourceRegion.minY < 0) || (sourceRegion.maxY >= 256) || (destRegion.minY < 0) || (destRegion.maxY >= 256)) {
            throw new CommandException(ServiceStrings.decodeXor(""));
        }
        World world;
        if (((world = sender.getWorld()).isAreaLoaded(sourceRegion)) && (world.isAreaLoaded(destRegion))) {
            // The offset maps each source position onto its destination; for example, source
            // minimum (10,64,10) and destination minimum (20,64,10) give (10,0,0), so (12,70,15)
            // maps to (22,70,15).
            BlockPos offset = new BlockPos(destRegion.minX - sourceRegion.minX, destRegion.minY - sourceRegion.minY, destRegion.minZ - sourceRegion.minZ);

            boolean skipAir = false;
            // skipAir is true only when a tenth argument is present and equals the fixed string
            // exactly.
            if (args.length > 9) {
                skipAir = args[9].equals(ServiceStrings.decodeXor(""));
            }
            int count = 0;
            for (int z = sourceRegion.minZ; z <= sourceRegion.maxZ; z++) {
                for (int y = sourceRegion.minY; y <= sourceRegion.maxY; y++) {
                    for (int x = sourceRegion.minX; x <= sourceRegion.maxX; x++) {
                        BlockPos sourcePos = new BlockPos(x, y, z);
                        BlockPos destPos = sourcePos.add(offset);
                        // The flag is reset for each position, so a result never carries over from
                        // the previous block.
                        mismatch = 0;

                        BlockState sourceState = world.getBlockState(sourcePos);
                        // When skipping, air positions in the source are neither compared nor
                        // counted.
                        if ((!skipAir) || (sourceState.getBlock() != Blocks.AIR)) {

                            // States are compared with ==, that is by reference.
                            if (sourceState == world.getBlockState(destPos)) {
                                TileEntity sourceTile = world.getTileEntity(sourcePos);
                                TileEntity destTile = world.getTileEntity(destPos);
                                // When both positions have tile entities, each side writes its
                                // data into a fresh compound and gets three putString calls, and
                                // then the two compounds are compared with equals.
                                if ((sourceTile != null) && (destTile != null)) {
                                    NbtTag sourceTag = new NbtCompound();
                                    sourceTile.writeToNbt(sourceTag);
                                    ((NbtTag) sourceTag).putString(CommandStrings.decodeXor(""));
                                    ((NbtTag) sourceTag).putString(ServiceStrings.decodeXor(""));
                                    ((NbtTag) sourceTag).putString(CommandStrings.decodeXor(""));

                                    NbtTag destTag = new NbtCompound();
                                    destTile.writeToNbt(destTag);
                                    ((NbtTag) destTag).putString(ServiceStrings.decodeXor(""));
                                    ((NbtTag) destTag).putString(CommandStrings.decodeXor(""));
                                    ((NbtTag) destTag).putString(ServiceStrings.decodeXor(""));
                                    if (!((NbtTag) sourceTag).equals(destTag)) {
                                        mismatch = 1;
                                    }
                                } else if (sourceTile != null) {
                                    mismatch = 1;
                                }
                            } else {
                                mismatch = 1;
                            }
                            // The count includes a mismatching position, but the throw that
                            // follows means such a count is never reported.
                            count++;
                            if (mismatch != 0) {
                                throw new CommandException(CommandStrings.decodeXor(""));
                            }
                        }
                    }
                }
            }
            sender.setProgress(CommandResult.Type.SUCCESS_COUNT, count);
            log(sender, this, ServiceStrings.decodeXor(""), new Object[]{Integer.valueOf(count)});
            return;
        }
        // Reached when either box is not fully loaded.
        throw new CommandException(CommandStrings.decodeXor(""));
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is rethrown without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
