// Stand-in for the game's NetherDimensionProvider: only the members the sources use.
package unnamed;

public class NetherDimensionProvider extends DimensionProvider {
    public String getDimensionName() {
        return null;
    }

    public String getDimensionSuffix() {
        return null;
    }
}
