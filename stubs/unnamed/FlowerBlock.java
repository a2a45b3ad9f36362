// Stand-in for the game's FlowerBlock: only the members the sources use.
package unnamed;

public class FlowerBlock {
    public void setPlantType(PlantBlock.EnumPlantType p0) {
    }

    public static class EnumFlowerColor {
        public static FlowerBlock.EnumFlowerColor RED;

        public FlowerBlock getBlock() {
            return null;
        }
    }

    public static class EnumFlowerType {
        public static FlowerBlock.EnumFlowerType REPLACED;

        public static FlowerBlock.EnumFlowerType REPLACEMENT;

        public FlowerBlock.EnumFlowerColor getColor() {
            return null;
        }

        public static FlowerBlock.EnumFlowerType[] values() {
            return null;
        }
    }

    public boolean canPlaceAt(World world, BlockPos blockpos, BlockState p2) {
        return false;
    }

    public Blocks getBlocks() {
        return null;
    }

    public BlockLayer getMaterial() {
        return null;
    }

    public FlowerBlock.EnumFlowerColor getFlowerColor() {
        return null;
    }

    public void generate(World world, java.util.Random random, BlockPos p2) {
    }

    public Object getSeedPos() {
        return null;
    }
}
