// Stand-in for the game's Scrambler: only the members the sources use.
package unnamed;

public class Scrambler {
    public static String decrypt(String p0) {
        return p0;
    }
}
