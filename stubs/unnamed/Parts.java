// Stand-in for the game's Parts: only the members the sources use.
package unnamed;

public class Parts {
    public int length;
}
