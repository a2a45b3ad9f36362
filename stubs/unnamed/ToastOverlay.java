// Stand-in for the game's ToastOverlay: only the members the sources use.
package unnamed;

public class ToastOverlay {
    public ToastOverlay(net.minecraft.client.Minecraft mc) {
    }

    public void tick() {
    }

    public void render(int p0, int p1) {
    }
}
