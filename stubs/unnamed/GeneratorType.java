// Stand-in for the game's GeneratorType: only the members the sources use.
package unnamed;

public class GeneratorType {
    public GeneratorType(Biome p0, float p1) {
    }
}
