// Stand-in for the game's Bootstrap: only the members the sources use.
package unnamed;

public class Bootstrap {
    public static void init() {
    }
}
