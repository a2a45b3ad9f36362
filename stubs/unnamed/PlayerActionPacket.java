// Stand-in for the game's PlayerActionPacket: only the members the sources use.
package unnamed;

public class PlayerActionPacket {
    public static class Action {
        public static PlayerActionPacket.Action START_SNEAKING;

        public static PlayerActionPacket.Action STOP_SNEAKING;
    }

    public PlayerActionPacket(PlayerActionPacket.Action action, Vec3Like p1, Direction p2) {
    }
}
