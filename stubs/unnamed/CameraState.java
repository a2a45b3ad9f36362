// Stand-in for the game's CameraState: only the members the sources use.
package unnamed;

public class CameraState {
    public double x;

    public double prevX;

    public double z;

    public double prevZ;

    public float yaw;

    public float rotation;

    public float targetYaw;
}
