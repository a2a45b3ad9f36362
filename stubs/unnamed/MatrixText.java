// Stand-in for the game's MatrixText: only the members the sources use.
package unnamed;

public class MatrixText {
    public static String decodeString(String p0) {
        return p0;
    }
}
