// Stand-in for the game's SparkEntity: only the members the sources use.
package unnamed;

public class SparkEntity extends Entity {
    public static float DEFAULT_KEY;

    public ItemStack getItem() {
        return null;
    }

    public float ticks() {
        return 0;
    }
}
