// Stand-in for the game's PlantSpec: only the members the sources use.
package unnamed;

public class PlantSpec {
}
