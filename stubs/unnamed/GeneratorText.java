// Stand-in for the game's GeneratorText: only the members the sources use.
package unnamed;

public class GeneratorText {
    public static String decode(String p0) {
        return p0;
    }
}
