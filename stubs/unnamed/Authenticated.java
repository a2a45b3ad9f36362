// Stand-in for the game's Authenticated: only the members the sources use.
package unnamed;

public class Authenticated {
    public Object visible;
}
