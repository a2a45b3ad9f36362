// Stand-in for the game's ModelTransforms: only the members the sources use.
package unnamed;

import javax.vecmath.Vector3d;

public class ModelTransforms {
    public static RotationTransform rotationTransform;

    public static VertexTransform vertexTransform;

    public static void applyFaceRotation(RotationTransform rotationTransform, int[] aint, Direction enumfacing) {
    }

    public static void applyVertexTransform(VertexTransform vertexTransform, Vector3d nodePosition, double[] p2) {
    }
}
