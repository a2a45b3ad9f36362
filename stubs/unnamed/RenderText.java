// Stand-in for the game's RenderText: only the members the sources use.
package unnamed;

public class RenderText {
    public static String decrypt(String p0) {
        return p0;
    }
}
