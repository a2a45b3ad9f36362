// Stand-in for the game's ExpiryGuardHolder: only the members the sources use.
package unnamed;

public class ExpiryGuardHolder {
    public static String decrypt(String p0) {
        return p0;
    }
}
