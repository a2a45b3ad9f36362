// Stand-in for the game's Priorities: only the members the sources use.
package unnamed;

public class Priorities {
    public static Priorities NORMAL;
}
