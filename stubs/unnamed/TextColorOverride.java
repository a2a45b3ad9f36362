// Stand-in for the game's TextColorOverride: only the members the sources use.
package unnamed;

public class TextColorOverride {
    public static boolean isPresent() {
        return false;
    }
}
