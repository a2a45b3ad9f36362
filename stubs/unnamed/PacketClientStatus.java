// Stand-in for the game's PacketClientStatus: only the members the sources use.
package unnamed;

public class PacketClientStatus {
    public static class EnumState {
        public static PacketClientStatus.EnumState PERFORM_RESPAWN;
    }

    public PacketClientStatus(PacketClientStatus.EnumState p0) {
    }
}
