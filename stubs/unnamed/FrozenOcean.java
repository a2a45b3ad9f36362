// Stand-in for the game's FrozenOcean: only the members the sources use.
package unnamed;

public class FrozenOcean {
    public int id;
}
