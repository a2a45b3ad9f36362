// Stand-in for the game's PlayerManager: only the members the sources use.
package unnamed;

public class PlayerManager {
    public void removePlayer(ServerPlayer entityplayermp) {
    }

    public void addPlayer(ServerPlayer entityplayermp1) {
    }

    public void updateMovingPlayer(ServerPlayer entityplayermp) {
    }

    public void setPlayerViewRadius(int distance) {
    }
}
