// Stand-in for the game's KeyValidator: only the members the sources use.
package unnamed;

public class KeyValidator {
    public static boolean isValid(String key_data) {
        return false;
    }
}
