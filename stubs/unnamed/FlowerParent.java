// Stand-in for the game's FlowerParent: only the members the sources use.
package unnamed;

public class FlowerParent {
    public int category;
}
