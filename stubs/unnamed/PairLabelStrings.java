// Stand-in for the game's PairLabelStrings: only the members the sources use.
package unnamed;

public class PairLabelStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
