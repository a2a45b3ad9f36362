// Stand-in for the game's FboSupport: only the members the sources use.
package unnamed;

public class FboSupport {
    public static boolean isEnabled() {
        return false;
    }
}
