// Stand-in for the game's Monument: only the members the sources use.
package unnamed;

public class Monument {
    public static class StartMonument {
    }
}
