// Stand-in for the game's SteerVehiclePacket: only the members the sources use.
package unnamed;

public class SteerVehiclePacket {
    public Object getStrafe() {
        return null;
    }

    public Object getForward() {
        return null;
    }

    public Object isJumping() {
        return null;
    }

    public Object isSneaking() {
        return null;
    }
}
