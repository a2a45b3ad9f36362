// Stand-in for the game's Bed: only the members the sources use.
package unnamed;

public class Bed {
    public static Bed OCCUPIED;
}
