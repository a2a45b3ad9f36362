// Stand-in for the game's Count: only the members the sources use.
package unnamed;

public class Count {
    public int count;
}
