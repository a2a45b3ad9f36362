// Stand-in for the game's EncounterStrings: only the members the sources use.
package unnamed;

public class EncounterStrings {
    public static String decode(String p0) {
        return p0;
    }
}
