// Stand-in for the game's OptionParser: only the members the sources use.
package unnamed;

public class OptionParser {
    public static BaseSpec parse(String line, String prefix) {
        return null;
    }
}
