// Stand-in for the game's Ocean: only the members the sources use.
package unnamed;

public class Ocean {
    public int id;
}
