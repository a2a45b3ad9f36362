// Stand-in for the game's ModelTransform: only the members the sources use.
package unnamed;

public class ModelTransform {
    public static class TransformType {
        public static int HEAD;
    }
}
