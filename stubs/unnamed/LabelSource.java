// Stand-in for the game's LabelSource: only the members the sources use.
package unnamed;

public class LabelSource {
    public static String decrypt(String p0) {
        return p0;
    }
}
