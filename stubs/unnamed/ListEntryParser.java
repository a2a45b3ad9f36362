// Stand-in for the game's ListEntryParser: only the members the sources use.
package unnamed;

public class ListEntryParser {
    public static BaseSpec parse(String line, String prefix) {
        return null;
    }
}
