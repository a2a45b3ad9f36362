// Stand-in for the game's Viewport: only the members the sources use.
package unnamed;

public class Viewport {
    public Viewport(net.minecraft.client.Minecraft minecraft, int p1, int p2) {
    }

    public int getScaledWidth() {
        return 0;
    }

    public int getScaledHeight() {
        return 0;
    }

    public float width;

    public float height;

    public void begin() {
    }

    public void clear() {
    }

    public void setDepth(boolean p0) {
    }

    public void end() {
    }
}
