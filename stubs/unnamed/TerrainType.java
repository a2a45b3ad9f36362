// Stand-in for the game's TerrainType: only the members the sources use.
package unnamed;

public class TerrainType {
    public static TerrainType FOUR;

    public static TerrainType ZERO;

    public static TerrainType EIGHT;
}
