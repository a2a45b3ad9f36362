// Stand-in for the game's StatusPacket: only the members the sources use.
package unnamed;

public class StatusPacket implements Packet {
    public static class EnumState {
        public static StatusPacket.EnumState PERFORM_RESPAWN;
    }

    public StatusPacket(StatusPacket.EnumState p0) {
    }
}
