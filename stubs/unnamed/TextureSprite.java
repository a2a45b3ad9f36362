// Stand-in for the game's TextureSprite: only the members the sources use.
package unnamed;

public class TextureSprite extends Sprite {
    public Frames frames;

    public int frameIndex;

    public TextureSprite(String path) {
    }

    public float interpolateU(double p0) {
        return 0;
    }

    public float interpolateV(double p0) {
        return 0;
    }

    public float interpolateU(float p0) {
        return 0;
    }

    public float interpolateV(float p0) {
        return 0;
    }

    public float getMinU() {
        return 0;
    }

    public float getMaxU() {
        return 0;
    }

    public float getMinV() {
        return 0;
    }

    public float getMaxV() {
        return 0;
    }

    public void updateAnimation() {
    }

    public float getInterpolatedU(float newX) {
        return 0;
    }

    public float getInterpolatedV(float newY) {
        return 0;
    }

    public TextureSprite() {
    }

    public Object width;

    public Object height;

    public Object originX;

    public Object originY;
}
