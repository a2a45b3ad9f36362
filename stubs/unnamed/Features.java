// Stand-in for the game's Features: only the members the sources use.
package unnamed;

public class Features {
    public static void registerFeatures() {
    }
}
