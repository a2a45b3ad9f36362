// Stand-in for the game's Sprite: only the members the sources use.
package unnamed;

public class Sprite {
    public Sprite(net.minecraft.client.Minecraft p0, int displayWidth, int displayHeight) {
    }

    public Sprite() {
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getFrameCount() {
        return 0;
    }

    public void updateAnimation() {
    }

    public float getInterpolatedU(float f3) {
        return 0;
    }

    public float getInterpolatedV(float f4) {
        return 0;
    }

    public float getMinU() {
        return 0;
    }

    public float getMinV() {
        return 0;
    }

    public float getMaxU() {
        return 0;
    }

    public float getMaxV() {
        return 0;
    }

    public static Sprite SMOKE;

    public boolean isBaked() {
        return false;
    }

    public void bake() {
    }

    public static void addBlockName(String p0) {
    }

    public static void addItemName(String p0) {
    }
}
