// Stand-in for the game's GapStart: only the members the sources use.
package unnamed;

public class GapStart {
    public int id;
}
