// Stand-in for the game's GeneratorOptions: only the members the sources use.
package unnamed;

public class GeneratorOptions {
    public GeneratorSettings getSettings() {
        return null;
    }

    public String getKey() {
        return null;
    }
}
