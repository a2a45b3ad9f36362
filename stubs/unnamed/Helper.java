// Stand-in for the game's Helper: only the members the sources use.
package unnamed;

public class Helper {
    public Helper(AuthScreen p0) {
    }
}
