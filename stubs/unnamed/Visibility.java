// Stand-in for the game's Visibility: only the members the sources use.
package unnamed;

public class Visibility {
    public String name;
}
