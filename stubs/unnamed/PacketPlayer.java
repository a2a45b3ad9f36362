// Stand-in for the game's PacketPlayer: only the members the sources use.
package unnamed;

public class PacketPlayer {
    public static class C05PacketPlayerLook {
        public C05PacketPlayerLook(float rotationYaw, float rotationPitch, boolean onGround) {
        }
    }

    public static class C06PacketPlayerPosLook {
        public C06PacketPlayerPosLook(float motionX, double p1, float motionZ, float yaw, float pitch, boolean onGround) {
        }

        public C06PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        }
    }

    public static class C04PacketPlayerPosition {
        public C04PacketPlayerPosition(double x, double y, double z, boolean onGround) {
        }
    }

    public PacketPlayer(boolean onGround) {
    }
}
