// Stand-in for the game's Decorations: only the members the sources use.
package unnamed;

public class Decorations {
    public static void registerEntries() {
    }
}
