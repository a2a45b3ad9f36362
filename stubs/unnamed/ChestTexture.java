// Stand-in for the game's ChestTexture: only the members the sources use.
package unnamed;

public class ChestTexture {
    public ChestTexture(String p0) {
    }
}
