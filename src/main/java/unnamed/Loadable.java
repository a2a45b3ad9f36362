package unnamed;

public interface Loadable {
    int compareLoadOrder(BlockPos pos, int amount);

    boolean isLoadable(BlockPos pos);

    LoadState createLoadState();

    Handle loadFor(BlockPos pos);

    int order(BlockPos pos, Side side);

    boolean isReady();

    BlockState prepare(BlockPos pos);

    Text decode(BlockPos pos);
}
