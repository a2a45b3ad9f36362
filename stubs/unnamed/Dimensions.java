// Stand-in for the game's Dimensions: only the members the sources use.
package unnamed;

public class Dimensions {
    public static String decrypt(String p0) {
        return p0;
    }

    public static Dimension DEFAULT;
}
