// Stand-in for the game's PositionPacket: only the members the sources use.
package unnamed;

import java.util.Set;

public class PositionPacket implements Packet {
    public PositionPacket(double x, double y, double z, float yaw, float pitch, Set<PositionPacket.EnumFlags> set) {
    }

    public static class EnumFlags {
        public static Object X;

        public static Object Y;

        public static Object Z;

        public static PositionPacket.EnumFlags YAW;

        public static PositionPacket.EnumFlags PITCH;
    }

    public PositionPacket(Coordinates position) {
    }
}
