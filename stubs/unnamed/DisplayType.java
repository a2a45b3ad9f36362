// Stand-in for the game's DisplayType: only the members the sources use.
package unnamed;

public class DisplayType {
    public static Object readName(String p0) {
        return null;
    }
}
