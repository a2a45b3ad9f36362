// Stand-in for the game's FrameText: only the members the sources use.
package unnamed;

public class FrameText {
    public static String decrypt(String p0) {
        return p0;
    }
}
