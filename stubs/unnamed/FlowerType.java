// Stand-in for the game's FlowerType: only the members the sources use.
package unnamed;

public class FlowerType {
    public static class DirtType {
        public static FlowerType.DirtType COARSE;
    }

    public static FlowerType VARIANT;
}
