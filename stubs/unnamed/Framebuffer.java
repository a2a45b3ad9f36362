// Stand-in for the game's Framebuffer: only the members the sources use.
package unnamed;

public class Framebuffer {
    public int width;

    public int height;

    public int textureWidth;

    public int textureHeight;

    public Object textureId;
}
