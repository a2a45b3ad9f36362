// Stand-in for the game's TextSource: only the members the sources use.
package unnamed;

public class TextSource {
    public byte getIndex(String p0) {
        return 0;
    }

    public Component lookup(String name) {
        return null;
    }

    public int[] getCodes(String p0) {
        return null;
    }

    public boolean hasFlag(String p0) {
        return false;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
