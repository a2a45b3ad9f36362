// Stand-in for the game's PlaceBlock: only the members the sources use.
package unnamed;

public class PlaceBlock {
    public static String decrypt(String p0) {
        return p0;
    }
}
