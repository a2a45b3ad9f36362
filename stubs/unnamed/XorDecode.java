// Stand-in for the game's XorDecode: only the members the sources use.
package unnamed;

public class XorDecode {
    public Object decrypt(String p0) {
        return null;
    }
}
