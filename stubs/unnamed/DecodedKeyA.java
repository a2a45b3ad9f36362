// Stand-in for the game's DecodedKeyA: only the members the sources use.
package unnamed;

public class DecodedKeyA {
    public static String decode(String p0) {
        return p0;
    }
}
