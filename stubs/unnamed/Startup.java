// Stand-in for the game's Startup: only the members the sources use.
package unnamed;

public class Startup {
    public static boolean isComplete() {
        return false;
    }
}
