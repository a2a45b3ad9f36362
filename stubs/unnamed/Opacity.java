// Stand-in for the game's Opacity: only the members the sources use.
package unnamed;

public class Opacity {
    public static Opacity FULL;
}
