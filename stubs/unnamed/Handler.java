// Stand-in for the game's Handler: only the members the sources use.
package unnamed;

import java.util.List;

public class Handler extends Reader {
    public Handler(Handler.Action action, Value value) {
    }

    public static class Action {
        public static Handler.Action fromString(String p0) {
            return null;
        }

        public boolean isValid() {
            return false;
        }
    }

    public Handler() {
    }

    public void handle(Context context) {
    }

    public void onPowerState(PowerState p0) {
    }

    public Key getKey() {
        return null;
    }

    public void sendChatMessage(PacketHolder chatcomponenttranslation) {
    }

    public void playerLoggedOut(ServerPlayer player) {
    }

    public void sendToWorld(ServerPlayer player, ServerWorld world) {
    }

    public void onChangeWorld(ServerPlayer player, ServerWorld worldserver1) {
    }

    public void sendWorldInfo(ServerPlayer player) {
    }

    public void updateMovingPlayer(ServerPlayer player) {
    }

    public void broadcast(PacketHolder chatcomponenttranslation2, boolean p1) {
    }

    public ServerPlayer moveToWorld(ServerPlayer player, int p1, boolean p2) {
        return null;
    }

    public List getList() {
        return null;
    }

    public void reset() {
    }

    public boolean isEmpty() {
        return false;
    }

    public void update(NbtStorable poiListener) {
    }

    public Object getValue() {
        return null;
    }

    public boolean isOp(Object p0) {
        return false;
    }

    public void spawn(SpawnerMinecart p0, Object p1, Mob mob, Object p3, double strength) {
    }
}
