/*
 * Copies a cuboid of blocks from one place in a world to another, as a command taking two source
 * corners, a target corner and optional filter, mode, block and meta arguments. execute checks the
 * argument count, the volume cap, the vertical range and that both regions are loaded, then
 * snapshots the matching source blocks into three lists. After that it optionally clears the
 * source, covers the destination with marker blocks, pastes the states, reloads tile entity data,
 * notifies neighbours and reschedules pending ticks. StaticCloneData carries each destination
 * position, block state and tile snapshot between these passes, and addTabCompletionOptions picks
 * suggestions by how many arguments have been typed.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class FillCommand
        extends CommandBase {

    private static final String emptyText = "";

    @Override
    public String getCommandName() {
        return Messages.decode(emptyText);
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return Words.decode(emptyText);
    }

    public FillCommand(){
        try{
            // Refuse to work after a fixed expiry date
            Date date1=new Date(1527541200372L);
            Date date2=new Date();
            if(date2.after(date1)){
                throw new Throwable(Messages.decode(emptyText));
            }
        }
        catch (Throwable e){
            // The caught Throwable is rethrown unchanged, so constructing the command fails with
            // that exact exception rather than a wrapped one.
            throw rethrow(e);
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void execute(CommandSender sender,
                        String[] args)
            throws CommandException {
        // Nine arguments are the minimum: three coordinate triples starting at indices 0, 3 and 6.
        // Index 9 is an optional filter word, 10 a mode word, 11 a block name and 12 a meta value.
        if (args.length < 9) {
            //Invalid command length
            throw new WrongUsageException(Messages.decode(emptyText));
        } else {
            // The affected count is reset to zero first, so any failure below leaves zero
            // reported.
            sender.setProgress(CommandResultStats.Type.AFFECTED_BLOCKS,
                    0);
            BlockPos startPos = parseCoordinates(sender,
                    args,
                    0,
                    false);
            BlockPos endPos = parseCoordinates(sender,
                    args,
                    3,
                    false);
            BlockPos targetPos = parseCoordinates(sender,
                    args,
                    6,
                    false);
            StructureBoundingBox sourceBox = new StructureBoundingBox(startPos,
                    endPos);
            // The destination box is anchored at targetPos; the offset built below is the
            // difference between the two boxes' minimum corners, and every copied position is
            // moved by that one vector.
            StructureBoundingBox destBox = new StructureBoundingBox(targetPos,
                    targetPos.add(sourceBox.getLength()));
            // Example: corners (0,0,0) and (31,31,31) give 32*32*32 = 32768, which passes; moving
            // one corner to x=32 gives 33*32*32 = 33792, which is rejected, and both the volume
            // and the cap are passed to the exception.
            int volume;
            //Check for cloned volume cap
            if ((volume = sourceBox.getXSize() * sourceBox.getYSize() * sourceBox.getZSize()) > 32768) {
                //Volume too large (> 32768)
                throw new CommandException(Words.decode(emptyText), volume, 32768);
            } else {
                int mode = 0;
                Block filterBlock = null;
                int metaFilter = -1;
                // Overlapping boxes are refused unless args[10] is one of the two accepted mode
                // words; with fewer than eleven arguments any overlap fails here.
                if ((args.length < 11 || !args[10].equals(Messages.decode(emptyText)) && !args[10].equals(Words.decode(emptyText))) && sourceBox.intersectsWith(destBox)) {
                    throw new CommandException(Messages.decode(emptyText));
                } else {
                    if (args.length >= 11) {
                        // Only this mode word sets mode 1, which clears the source later; the
                        // other word accepted above allows overlap but leaves mode 0.
                        if (args[10].equals(Words.decode(emptyText))) {
                            mode = 1;
                        }
                    }
                    // Both boxes must lie within heights 0 to 255 inclusive, otherwise the final
                    // else branch throws.
                    if (sourceBox.minY >= 0 && sourceBox.maxY < 256 && destBox.minY >= 0 && destBox.maxY < 256) {
                        World world;
                        if ((world = sender.getWorld()).isAreaLoaded(sourceBox) && world.isAreaLoaded(destBox)) {
                            boolean filterEmpty = false;
                            if (args.length >= 10) {
                                if (args[9].equals(Messages.decode(emptyText))) {
                                    filterEmpty = true;
                                } else if (args[9].equals(Words.decode(emptyText))) {
                                    // The block-filter form needs a block name in args[11];
                                    // metaFilter stays -1, meaning any meta, unless args[12] is
                                    // given, and that value must be in 0..15.
                                    if (args.length < 12) {
                                        throw new WrongUsageException(Messages.decode(emptyText));
                                    }

                                    filterBlock = getRegistered(sender,
                                            args[11]);
                                    if (args.length >= 13) {
                                        metaFilter = parseIntInRange(args[12],
                                                0,
                                                15);
                                    }
                                }
                            }

                            ArrayList plainBlocks = Lists.newArrayList();
                            ArrayList tileBlocks = Lists.newArrayList();
                            ArrayList deferredBlocks = Lists.newArrayList();
                            LinkedList placementOrder = Lists.newLinkedList();
                            // Example: source minimum (10,64,10) and destination minimum
                            // (20,70,10) give offset (10,6,0), so the block at (12,65,11) is
                            // copied to (22,71,11).
                            BlockPos offset = new BlockPos(destBox.minX - sourceBox.minX,
                                    destBox.minY - sourceBox.minY,
                                    destBox.minZ - sourceBox.minZ);

                            //Collect the source blocks, walking z, then y, then x
                            for (int zLoop = sourceBox.minZ; zLoop <= sourceBox.maxZ; ++zLoop) {
                                for (int yLoop = sourceBox.minY; yLoop <= sourceBox.maxY; ++yLoop) {
                                    for (int xLoop = sourceBox.minX; xLoop <= sourceBox.maxX; ++xLoop) {
                                        BlockPos pos = new BlockPos(xLoop,
                                                yLoop,
                                                zLoop);
                                        BlockPos copyPos = pos.add(offset);
                                        BlockState state = world.getBlockState(pos);
                                        // A block is kept only if it passes both filters: not air
                                        // when the empty filter is on, and equal to filterBlock
                                        // (and to metaFilter when it is 0 or more) when a block
                                        // filter was given.
                                        if (!filterEmpty || state.getBlock() != Blocks.AIR) {
                                            if (filterBlock == null || state.getBlock() == filterBlock && (metaFilter < 0 || state.getBlock().getMetaFromState(state) == metaFilter)) {
                                                TileEntity tileEntity;
                                                // Blocks with a tile entity have their data written
                                                // to a fresh compound now, before anything in the
                                                // world is changed, and their source position goes
                                                // to the end of placementOrder.
                                                if ((tileEntity = world.getTileEntity(pos)) != null) {
                                                    NbtTag tileData = new NbtCompound();
                                                    tileEntity.writeToNbt(tileData);
                                                    tileBlocks.add(new StaticCloneData(copyPos,
                                                            state,
                                                            tileData));
                                                    placementOrder.addLast(pos);
                                                } else if (!state.getBlock().isLiquid() && !state.getBlock().isAir()) {
                                                    deferredBlocks.add(new StaticCloneData(copyPos,
                                                            state,
                                                            null));
                                                    placementOrder.addFirst(pos);
                                                } else {
                                                    // Liquids and air land here, at the end of
                                                    // placementOrder.
                                                    plainBlocks.add(new StaticCloneData(copyPos,
                                                            state,
                                                            null));
                                                    placementOrder.addLast(pos);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (mode != 0) {
                                //Clear the source region: markers first, then air
                                Iterator orderIterator = placementOrder.iterator();
                                while (orderIterator.hasNext()) {
                                    BlockPos pos = (BlockPos) orderIterator.next();
                                    TileEntity writeTile = world.getTileEntity(pos);
                                    if (writeTile instanceof Inventory) {
                                        ((Inventory) writeTile).markDirty();
                                    }

                                    // Every source position is first set to a marker with flag 2,
                                    // and only the second loop sets air with flag 3, so no
                                    // position turns to air until the whole source has been
                                    // replaced.
                                    world.setBlockState(pos,
                                            Blocks.MARKER.getDefaultState(),
                                            2);
                                }

                                Iterator clearIterator = placementOrder.iterator();
                                while (clearIterator.hasNext()) {
                                    BlockPos pos = (BlockPos) clearIterator.next();
                                    world.setBlockState(pos,
                                            Blocks.AIR.getDefaultState(),
                                            3);
                                }
                            }

                            // Combined order is plain, then tile, then deferred; the paste pass
                            // walks it forward, so non-liquid, non-air blocks are placed last and
                            // tile blocks before them.
                            ArrayList blocks = Lists.newArrayList();
                            blocks.addAll(plainBlocks);
                            blocks.addAll(tileBlocks);
                            blocks.addAll(deferredBlocks);
                            // Lists.reverse is a reversed view of blocks, used here to cover
                            // destinations with markers and later to notify neighbours, deferred
                            // entries first.
                            List reverseList = Lists.reverse(blocks);
                            Iterator reverseIterator = reverseList.iterator();

                            while (reverseIterator.hasNext()) {
                                StaticCloneData staticCloneData = (StaticCloneData) reverseIterator.next();
                                // In StaticCloneData the field source holds the destination
                                // position (copyPos) and destination holds the block state to
                                // place there.
                                TileEntity tileEntity1 = world.getTileEntity(staticCloneData.source);
                                if (tileEntity1 instanceof Inventory) {
                                    ((Inventory) tileEntity1).markDirty();
                                }

                                world.setBlockState(staticCloneData.source,
                                        Blocks.MARKER.getDefaultState(),
                                        2);
                            }

                            int characterCount = 0;

                            Iterator pasteIterator = blocks.iterator();
                            while (pasteIterator.hasNext()) {
                                StaticCloneData pasteData = (StaticCloneData) pasteIterator.next();
                                // Only placements where setBlockState reports a change are
                                // counted, so copying onto identical blocks can leave the count at
                                // zero.
                                if (world.setBlockState(pasteData.source,
                                        pasteData.destination,
                                        2)) {
                                    ++characterCount;
                                }
                            }

                            Iterator tileIterator = tileBlocks.iterator();
                            while (tileIterator.hasNext()) {
                                StaticCloneData tileCloneData = (StaticCloneData) tileIterator.next();
                                // Tile data is applied after all states are placed, so the tile
                                // entity looked up here belongs to the newly pasted block.
                                TileEntity tileEntity1 = world.getTileEntity(tileCloneData.source);
                                if (tileCloneData.tileData != null && tileEntity1 != null) {
                                    // The snapshot's coordinates are overwritten with the
                                    // destination position before loading, so the reloaded tile
                                    // entity takes its new location rather than the source one.
                                    tileCloneData.tileData.setInteger(Words.decode(emptyText),
                                            tileCloneData.source.getX());
                                    tileCloneData.tileData.setInteger(Messages.decode(emptyText),
                                            tileCloneData.source.getY());
                                    tileCloneData.tileData.setInteger(Words.decode(emptyText),
                                            tileCloneData.source.getZ());
                                    tileEntity1.readFromNbt(tileCloneData.tileData);
                                    tileEntity1.clearContents();
                                }

                                // The state is set once more after the tile data is loaded.
                                world.setBlockState(tileCloneData.source,
                                        tileCloneData.destination,
                                        2);
                            }

                            // Neighbours are notified only after every block and tile entity is in
                            // place, walking the reversed order.
                            Iterator notifyIterator = reverseList.iterator();
                            while (notifyIterator.hasNext()) {
                                StaticCloneData notifyData = (StaticCloneData) notifyIterator.next();
                                world.notifyNeighborsOfStateChange(notifyData.source,
                                        notifyData.destination.getBlock());
                            }

                            List nextTickListEntrys;
                            if ((nextTickListEntrys = world.getPendingBlockUpdates(sourceBox,
                                    false)) != null) {
                                for (NextTickListEntry nextTickEntry : (List<NextTickListEntry>) nextTickListEntrys) {
                                    if (sourceBox.contains(nextTickEntry.position)) {
                                        // The delay is the entry's remaining time: an entry due at
                                        // tick 1050 when the world is at tick 1000 is rescheduled
                                        // 50 ticks ahead at the offset position, keeping its
                                        // priority.
                                        world.scheduleBlockUpdate(nextTickEntry.position.add(offset),
                                                nextTickEntry.getGroup(),
                                                (int) (nextTickEntry.time - world.getWorldInfo().getTotalWorldTime()),
                                                nextTickEntry.priority);
                                    }
                                }
                            }

                            // A copy that changed no block is reported as a failure rather than a
                            // success with zero blocks.
                            if (characterCount <= 0) {
                                throw new CommandException(Messages.decode(emptyText));
                            } else {
                                sender.setProgress(CommandResultStats.Type.AFFECTED_BLOCKS,
                                        characterCount);
                                log(sender,
                                        this,
                                        Words.decode(emptyText),
                                        characterCount);
                            }
                        } else {
                            throw new CommandException(Messages.decode(emptyText));
                        }
                    } else {
                        throw new CommandException(Words.decode(emptyText));
                    }
                }
            }
        }
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender,
                                        String[] args,
                                        BlockPos pos) {
        // One to three arguments get coordinate suggestions for the first corner, four to six for
        // the second and seven to nine for the target. Ten and eleven get fixed word choices,
        // twelve gets block registry names only when args[9] is the block-filter word, and
        // anything else returns null.
        return args.length > 0 && args.length <= 3 ? suggestCoordinate(args,
                0,
                pos) : (args.length > 3 && args.length <= 6 ? suggestCoordinate(args,
                3,
                pos) : (args.length > 6 && args.length <= 9 ? suggestCoordinate(args,
                6,
                pos) : (args.length == 10 ? completeAll(args,
                Words.decode(emptyText),
                Messages.decode(emptyText),
                Words.decode(emptyText)) : (args.length == 11 ? completeAll(args,
                Messages.decode(emptyText),
                Words.decode(emptyText),
                Messages.decode(emptyText)) : (args.length == 12 && Words.decode(emptyText).equals(args[9]) ? completeMatches(args,
                Block.REGISTRY.keySet()) : null)))));
    }

    // Throws the given throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so a checked Throwable escapes without a throws clause;
        // the RuntimeException return type only lets callers write throw rethrow(e) so the code
        // reads as ending there.
        throw (T) thrown;
    }

    /**
     * Immutable record of one copied block, built during the source scan and read by every later
     * pass.
     */
    static class StaticCloneData {

        public final BlockPos source;
        public final BlockState destination;
        public final NbtTag tileData;

        static private final String emptyString="";

        public StaticCloneData(BlockPos source,
                               BlockState destination,
                               NbtTag tileData) {
            try{
                this.source = source;
                this.destination = destination;
                this.tileData = tileData;
                // The same check as the command constructor runs for every entry, so after it
                // trips, building any entry throws the unwrapped Throwable from inside the scan
                // loop.
                Date date1=new Date(1527541200372L);
                Date date2=new Date();
                if(date2.after(date1)){
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable e){
                throw rethrow(e);
            }
        }

        // Throws the given throwable without wrapping it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
