// Stand-in for the game's PropertyNameText: only the members the sources use.
package unnamed;

public class PropertyNameText {
    public static String decode(String p0) {
        return p0;
    }
}
