// Stand-in for the game's PlantAction: only the members the sources use.
package unnamed;

public class PlantAction {
    public boolean tryAction(World world, java.util.Random random, BlockPos p2) {
        return false;
    }

    public void setPlantType(PlantTypes.EnumPlantType p0) {
    }
}
