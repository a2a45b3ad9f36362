// Stand-in for the game's GrassGenerator: only the members the sources use.
package unnamed;

public class GrassGenerator {
    public void generate(World worldIn, java.util.Random rand, BlockPos p2) {
    }

    public void setType(Plant.EnumPlantType p0) {
    }
}
