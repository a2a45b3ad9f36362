// Stand-in for the game's Plant: only the members the sources use.
package unnamed;

public class Plant {
    public static class EnumPlantType {
        public static Plant.EnumPlantType GRASS;
    }

    public int getCount(int i, java.util.Random rand) {
        return 0;
    }

    public Specs getSpecs() {
        return null;
    }

    public void place(Level world, BlockPos pos, PlantSpec tree, float p3, int p4) {
    }

    public void growAt(Level world, BlockPos pos, int i) {
    }

    public int getBonus(Level world, BlockPos pos) {
        return 0;
    }

    public PlantKind getKindFor(PlantSpec tree, java.util.Random rand, int bonus) {
        return null;
    }

    public int getExtraHeight(PlantSpec tree) {
        return 0;
    }

    public int randomHeight(java.util.Random rand) {
        return 0;
    }

    public static Plant TYPE_30;

    public Plant(Material p0) {
    }

    public void setTab(Tab p0) {
    }
}
