// Stand-in for the game's PlayerListPacket: only the members the sources use.
package unnamed;

import java.util.List;

public class PlayerListPacket implements Packet {
    public static class Action {
        public static PlayerListPacket.Action ADD_PLAYER;

        public static PlayerListPacket.Action UPDATE_LATENCY;

        public static PlayerListPacket.Action REMOVE_PLAYER;
    }

    public PlayerListPacket(PlayerListPacket.Action p0, ServerPlayer[] p1) {
    }

    public PlayerListPacket(PlayerListPacket.Action p0, List players) {
    }

    public PlayerListPacket(PlayerListPacket.Action p0, ServerPlayer entityplayermp) {
    }
}
