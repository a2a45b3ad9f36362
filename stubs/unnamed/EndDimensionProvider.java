// Stand-in for the game's EndDimensionProvider: only the members the sources use.
package unnamed;

public class EndDimensionProvider extends DimensionProvider {
    public String getDimensionName() {
        return null;
    }

    public String getDimensionSuffix() {
        return null;
    }
}
