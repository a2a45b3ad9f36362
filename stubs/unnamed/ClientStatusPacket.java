// Stand-in for the game's ClientStatusPacket: only the members the sources use.
package unnamed;

public class ClientStatusPacket {
    public static class EnumState {
        public static ClientStatusPacket.EnumState PERFORM_RESPAWN;

        public static ClientStatusPacket.EnumState REQUEST_STATS;

        public static ClientStatusPacket.EnumState OPEN_INVENTORY_ACHIEVEMENT;

        public static Values values() {
            return null;
        }

        public int ordinal() {
            return 0;
        }
    }

    public State getState() {
        return null;
    }
}
