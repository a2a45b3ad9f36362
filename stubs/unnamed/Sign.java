// Stand-in for the game's Sign: only the members the sources use.
package unnamed;

public class Sign {
    public boolean visible;
}
