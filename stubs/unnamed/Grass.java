// Stand-in for the game's Grass: only the members the sources use.
package unnamed;

public class Grass {
    public int count;

    public int secondaryCount;

    public int density;
}
