// Stand-in for the game's Regeneration: only the members the sources use.
package unnamed;

public class Regeneration {
    public Object id;
}
