// Stand-in for the game's StatusUpdate: only the members the sources use.
package unnamed;

public class StatusUpdate {
    public double x;

    public double y;

    public double z;

    public float yaw;

    public float pitch;

    public void send() {
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean onGround;

    public StatusUpdate(UpdateStage p0, int posX, int posY, int posZ, double lastSentX, double lastSentY, double lastSentZ, float rotationYaw, float rotationPitch, float lastSentYaw, float lastSentPitch, boolean p11, boolean wasSneaking, boolean p13, boolean wasSprinting, boolean onGround) {
    }

    public StatusUpdate() {
    }
}
