// Stand-in for the game's ItemTransforms: only the members the sources use.
package unnamed;

public class ItemTransforms {
    public static class TransformType {
        public static ItemTransforms.TransformType HEAD;
    }
}
