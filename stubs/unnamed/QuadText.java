// Stand-in for the game's QuadText: only the members the sources use.
package unnamed;

public class QuadText {
    public static String xorDecode(String p0) {
        return p0;
    }
}
