// Stand-in for the game's Body: only the members the sources use.
package unnamed;

public class Body {
    public boolean visible;
}
