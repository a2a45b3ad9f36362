// Stand-in for the game's DisconnectText: only the members the sources use.
package unnamed;

public class DisconnectText {
    public static String xorDecode(String p0) {
        return p0;
    }
}
