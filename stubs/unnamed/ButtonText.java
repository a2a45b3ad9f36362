// Stand-in for the game's ButtonText: only the members the sources use.
package unnamed;

public class ButtonText {
    public static String xorDecode(String p0) {
        return p0;
    }
}
