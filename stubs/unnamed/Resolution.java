// Stand-in for the game's Resolution: only the members the sources use.
package unnamed;

public class Resolution {
    public Block getBlock() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getScaledWidth() {
        return 0;
    }

    public int getScaledHeight() {
        return 0;
    }

    public Resolution(net.minecraft.client.Minecraft mc, int p1, int p2) {
    }
}
