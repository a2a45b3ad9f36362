// Stand-in for the game's ContextHolder: only the members the sources use.
package unnamed;

public class ContextHolder {
    public static Context getContext() {
        return null;
    }
}
