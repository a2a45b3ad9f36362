// Stand-in for the game's EntityActionPacket: only the members the sources use.
package unnamed;

public class EntityActionPacket {
    public static class Action {
        public static EntityActionPacket.Action RIDING_JUMP;

        public static EntityActionPacket.Action OPEN_INVENTORY;

        public static EntityActionPacket.Action START_SNEAKING;

        public static EntityActionPacket.Action STOP_SNEAKING;

        public static EntityActionPacket.Action START_SPRINTING;

        public static EntityActionPacket.Action STOP_SPRINTING;

        public static EntityActionPacket.Action STOP_SLEEPING;

        public static Values values() {
            return null;
        }

        public int ordinal() {
            return 0;
        }
    }

    public unnamed.Action getAction() {
        return null;
    }

    public EntityActionPacket(ClientPlayer p0, EntityActionPacket.Action p1, int p2) {
    }

    public EntityActionPacket(ClientPlayer p0, EntityActionPacket.Action p1) {
    }

    public Object getStrength() {
        return null;
    }
}
