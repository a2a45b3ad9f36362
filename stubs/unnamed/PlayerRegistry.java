// Stand-in for the game's PlayerRegistry: only the members the sources use.
package unnamed;

public class PlayerRegistry {
    public void writePlayerData(ServerPlayer p) {
    }

    public NbtCompound readPlayerData(ServerPlayer entityplayermp) {
        return null;
    }

    public String[] getAvailablePlayerData() {
        return null;
    }
}
