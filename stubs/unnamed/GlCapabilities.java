// Stand-in for the game's GlCapabilities: only the members the sources use.
package unnamed;

public class GlCapabilities {
    public static boolean isSupported() {
        return false;
    }
}
