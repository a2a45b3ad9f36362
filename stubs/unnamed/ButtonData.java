// Stand-in for the game's ButtonData: only the members the sources use.
package unnamed;

public class ButtonData {
    public static String decrypt(String p0) {
        return p0;
    }
}
