// Stand-in for the game's BaseBiome: only the members the sources use.
package unnamed;

public class BaseBiome {
    public static class SpawnListEntry {
        public SpawnListEntry(Class<SpawnedCreature> p0, int p1, int p2, int p3) {
        }
    }

    public AuthFailureReason authFailureReason;

    public Slots slots;

    public SpawnList spawnList;

    public Pending pending;

    public FlowerNoise flowerNoise;

    public AbstractInventoryAction defaultAction;

    public int color;

    public int tint;

    public static FlowerParent flowerParent;

    public float heightVariation;

    public static RuleParent ruleParent;

    public static RuleParentAlt ruleParentAlt;

    public PlantAction plantAction;

    public Grass grass;

    public CreatureSpawns creatureSpawns;

    public BaseBiome(int id) {
    }

    public BaseBiome() {
    }

    public FlowerBlock.EnumFlowerType pickFlower(java.util.Random random, BlockPos position) {
        return null;
    }

    public AbstractInventoryAction pickAction(java.util.Random random) {
        return null;
    }

    public BaseBiome setColor(int color, boolean apply) {
        return null;
    }

    public BaseBiome createVariant(int max) {
        return null;
    }

    public void setFoliageColor(int p0) {
    }

    public int getColor(BlockPos pos) {
        return 0;
    }

    public void decorate(World world, java.util.Random random, BlockPos pos) {
    }

    public void setSize(float p0, float p1) {
    }

    public float baseHeight;

    public void addHeight(Height p0) {
    }

    public int category;

    public Object registry;

    public void setName(Object p0) {
    }
}
