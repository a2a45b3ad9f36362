// Stand-in for the game's SpriteEntity: only the members the sources use.
package unnamed;

public class SpriteEntity extends Entity {
    public double mode;

    public double ratio;

    public double timeline;

    public java.util.Random compact;

    public double createdAt;

    public double seed;

    public double prevSkin;

    public double skin;

    public double paused;

    public double sequence;

    public boolean lives;

    public SpriteEntity(World worldIn) {
    }

    public void beginRender(RenderType vertexFormatIn) {
    }

    public void endRender(RenderType vertexFormatIn) {
    }

    public boolean isOpaque() {
        return false;
    }

    public boolean isLit() {
        return false;
    }
}
