// Stand-in for the game's QuadLabels: only the members the sources use.
package unnamed;

public class QuadLabels {
    public static String xorDecode(String p0) {
        return p0;
    }
}
