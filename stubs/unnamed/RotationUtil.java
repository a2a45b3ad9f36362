// Stand-in for the game's RotationUtil: only the members the sources use.
package unnamed;

import org.lwjgl.util.vector.Vector3f;

public class RotationUtil {
    public static float[] getRotationsTo(Vector3f position) {
        return null;
    }

    public static float[] getRotationsToEntity(Entity player) {
        return null;
    }
}
