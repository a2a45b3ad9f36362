// Stand-in for the game's PartRenderer: only the members the sources use.
package unnamed;

public class PartRenderer {
    public static PartRenderer TEXTURED;

    public void draw(PartTexture partTex, int x, int y, int width, int height) {
    }
}
