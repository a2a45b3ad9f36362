// Stand-in for the game's ColorResolver: only the members the sources use.
package unnamed;

public class ColorResolver extends BlockType {
    public Vec3 getFlow(BlockGetter world, BlockPos pos) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }
}
