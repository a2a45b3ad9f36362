// Stand-in for the game's Bfb: only the members the sources use.
package unnamed;

public class Bfb extends Renderer {
    public Bfb() {
        super((RenderManager) null);
    }

    public double renderPosX;

    public double renderPosY;

    public double renderPosZ;
}
