// Stand-in for the game's DiggingPacket: only the members the sources use.
package unnamed;

public class DiggingPacket {
    public static class Action {
        public static DiggingPacket.Action START_DESTROY_BLOCK;

        public static DiggingPacket.Action STOP_DESTROY_BLOCK;

        public static DiggingPacket.Action ABORT_DESTROY_BLOCK;

        public static DiggingPacket.Action DROP_ITEM;

        public static DiggingPacket.Action DROP_ALL_ITEMS;

        public static DiggingPacket.Action RELEASE_USE_ITEM;

        public static Values values() {
            return null;
        }

        public int ordinal() {
            return 0;
        }
    }

    public BlockPos getPosition() {
        return null;
    }

    public DiggingPacket.Action getMoveType() {
        return null;
    }

    public Object getFace() {
        return null;
    }
}
