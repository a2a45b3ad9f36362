// Stand-in for the game's CommandLabels: only the members the sources use.
package unnamed;

public class CommandLabels {
    public static String decrypt(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
