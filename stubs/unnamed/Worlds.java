// Stand-in for the game's Worlds: only the members the sources use.
package unnamed;

public class Worlds {
    public int length;
}
