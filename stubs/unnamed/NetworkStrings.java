// Stand-in for the game's NetworkStrings: only the members the sources use.
package unnamed;

public class NetworkStrings {
    public static String xorText(String emptyString) {
        return emptyString;
    }
}
