// Stand-in for the game's NetworkPlayerInfoList: only the members the sources use.
package unnamed;

public class NetworkPlayerInfoList {
    public NetworkPlayerInfoList(net.minecraft.client.Minecraft mc, InGameHud p1) {
    }

    public void setShowing(boolean p0) {
    }

    public void renderPlayerList(int width, Scoreboard scoreboard, ScoreboardObjective listObjective) {
    }
}
