// Stand-in for the game's Registered: only the members the sources use.
package unnamed;

public class Registered {
    public static Entries entries;
}
