// Stand-in for the game's UseEntityPacket: only the members the sources use.
package unnamed;

public class UseEntityPacket {
    public static class Action {
        public static UseEntityPacket.Action INTERACT;

        public static UseEntityPacket.Action INTERACT_AT;

        public static UseEntityPacket.Action ATTACK;
    }

    public Entity getEntity(ServerWorld world) {
        return null;
    }

    public UseEntityPacket.Action getAction() {
        return null;
    }

    public Object getTarget() {
        return null;
    }
}
