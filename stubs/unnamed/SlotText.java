// Stand-in for the game's SlotText: only the members the sources use.
package unnamed;

public class SlotText {
    public static String decode(String p0) {
        return p0;
    }
}
