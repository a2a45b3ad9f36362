// Stand-in for the game's AbstractPressurePlate: only the members the sources use.
package unnamed;

public class AbstractPressurePlate extends Block {
    public StateContainer stateContainer;

    public AbstractPressurePlate(Material settings) {
    }

    public BlockState getStateFromMeta(int power) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public int getRedstoneStrength(BlockState state) {
        return 0;
    }

    public BlockState setRedstoneStrength(BlockState state, int power) {
        return null;
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public int tickRate(World pos) {
        return 0;
    }

    public int computeRedstoneStrength(World level, BlockPos pos) {
        return 0;
    }

    public StateContainer createStateContainer() {
        return null;
    }

    public BoundingBox getSensitiveArea(BlockPos pos) {
        return null;
    }
}
