// Stand-in for the game's Part: only the members the sources use.
package unnamed;

public class Part {
    public void render(Label blockX, Layer blockY, float f, float amount) {
    }
}
