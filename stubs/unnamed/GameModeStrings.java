// Stand-in for the game's GameModeStrings: only the members the sources use.
package unnamed;

public class GameModeStrings {
    public static String xorDecode(String p0) {
        return p0;
    }
}
