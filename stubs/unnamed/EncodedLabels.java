// Stand-in for the game's EncodedLabels: only the members the sources use.
package unnamed;

public class EncodedLabels {
    public static String decryptString(String p0) {
        return p0;
    }
}
