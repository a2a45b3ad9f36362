// Stand-in for the game's ItemCameraTransforms: only the members the sources use.
package unnamed;

public class ItemCameraTransforms {
    public static class TransformType {
        public static ItemCameraTransforms.TransformType FIRST_PERSON;
    }
}
