// Stand-in for the game's PanelText: only the members the sources use.
package unnamed;

public class PanelText {
    public static String xorDecode(String p0) {
        return p0;
    }
}
