// Stand-in for the game's DeepOcean: only the members the sources use.
package unnamed;

public class DeepOcean {
    public int id;
}
