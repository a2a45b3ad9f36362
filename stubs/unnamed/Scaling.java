// Stand-in for the game's Scaling: only the members the sources use.
package unnamed;

public class Scaling {
    public static Scaling STANDARD;
}
