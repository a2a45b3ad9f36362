// Stand-in for the game's Limit: only the members the sources use.
package unnamed;

public class Limit {
    public static Limit UNLIMITED;

    public Holder getHolder() {
        return null;
    }
}
