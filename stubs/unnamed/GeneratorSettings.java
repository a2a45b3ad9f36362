// Stand-in for the game's GeneratorSettings: only the members the sources use.
package unnamed;

public class GeneratorSettings {
    public static class Factory {
        public static Parse parse(String Parameters) {
            return null;
        }
    }

    public static GeneratorSettings fromString(GeneratorOptions p0) {
        return null;
    }

    public Object getBiome() {
        return null;
    }
}
