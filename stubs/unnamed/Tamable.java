// Stand-in for the game's Tamable: only the members the sources use.
package unnamed;

public class Tamable extends Creature {
    public Tamer tamer;
}
