// Stand-in for the game's LoginText: only the members the sources use.
package unnamed;

public class LoginText {
    public static String xorDecode(String p0) {
        return p0;
    }
}
