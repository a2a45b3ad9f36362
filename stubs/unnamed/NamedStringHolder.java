// Stand-in for the game's NamedStringHolder: only the members the sources use.
package unnamed;

public class NamedStringHolder {
    public static String decrypt(String p0) {
        return p0;
    }
}
