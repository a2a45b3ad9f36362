// Stand-in for the game's WorldBorderPacket: only the members the sources use.
package unnamed;

public class WorldBorderPacket implements Packet {
    public static class Action {
        public static WorldBorderPacket.Action SET_SIZE;

        public static WorldBorderPacket.Action SET_WARNING_TIME;

        public static WorldBorderPacket.Action SET_WARNING_BLOCKS;

        public static WorldBorderPacket.Action SET_CENTER;

        public static WorldBorderPacket.Action LERP_SIZE;

        public static WorldBorderPacket.Action INITIALIZE;
    }

    public WorldBorderPacket(WorldBorder wb, WorldBorderPacket.Action p1) {
    }
}
