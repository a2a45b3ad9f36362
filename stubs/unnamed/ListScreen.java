// Stand-in for the game's ListScreen: only the members the sources use.
package unnamed;

public class ListScreen {
    public ListScreen(SettingsScreen p0) {
    }

    public void refresh() {
    }

    public void drawCenteredString(String entry, int p1, int p2, int p3) {
    }

    public net.minecraft.client.Minecraft getClient() {
        return null;
    }
}
