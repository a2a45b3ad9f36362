// Stand-in for the game's Colored: only the members the sources use.
package unnamed;

public class Colored {
    public static Colored COLOR;
}
