// Stand-in for the game's ValueParser: only the members the sources use.
package unnamed;

public class ValueParser {
    public static BaseSpec parse(String line, String prefix) {
        return null;
    }
}
