// Stand-in for the game's ReplayServer: only the members the sources use.
package unnamed;

public class ReplayServer extends IntegratedServer {
    public ReplayServer(net.minecraft.client.Minecraft minecraft, ClientInstance client) {
    }

    public boolean isReplayActive() {
        return false;
    }
}
