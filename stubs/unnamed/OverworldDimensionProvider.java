// Stand-in for the game's OverworldDimensionProvider: only the members the sources use.
package unnamed;

public class OverworldDimensionProvider extends DimensionProvider {
    public String getDimensionName() {
        return null;
    }

    public String getDimensionSuffix() {
        return null;
    }
}
