// Stand-in for the game's PlantLevel: only the members the sources use.
package unnamed;

public class PlantLevel {
    public static PlantLevel MAX_LEVEL;

    public int getValue() {
        return 0;
    }
}
