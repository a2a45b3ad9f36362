// Stand-in for the game's FieldLabels: only the members the sources use.
package unnamed;

public class FieldLabels {
    public static String decrypt(String p0) {
        return p0;
    }
}
