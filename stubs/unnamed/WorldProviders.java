// Stand-in for the game's WorldProviders: only the members the sources use.
package unnamed;

public class WorldProviders {
    public static Object createProvider(int dimensionId) {
        return null;
    }
}
