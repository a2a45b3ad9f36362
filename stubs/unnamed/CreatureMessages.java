// Stand-in for the game's CreatureMessages: only the members the sources use.
package unnamed;

public class CreatureMessages {
    public static String decode(String p0) {
        return p0;
    }
}
