// Stand-in for the game's Hall: only the members the sources use.
package unnamed;

public class Hall {
    public static class Corridor {
    }
}
