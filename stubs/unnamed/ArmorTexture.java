// Stand-in for the game's ArmorTexture: only the members the sources use.
package unnamed;

public class ArmorTexture {
    public ArmorTexture(String p0, int p1, Object p2) {
    }
}
