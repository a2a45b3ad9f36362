// Stand-in for the game's StructureParser: only the members the sources use.
package unnamed;

public class StructureParser {
    public static StructureBuilder parse(String stack) {
        return null;
    }
}
