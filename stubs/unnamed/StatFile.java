// Stand-in for the game's StatFile: only the members the sources use.
package unnamed;

public class StatFile {
    public void markAllDirty() {
    }

    public void sendAchievements(ServerPlayer player) {
    }

    public void sendStats(ServerPlayer player) {
    }
}
