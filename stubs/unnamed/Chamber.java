// Stand-in for the game's Chamber: only the members the sources use.
package unnamed;

public class Chamber {
    public static class Door {
    }
}
