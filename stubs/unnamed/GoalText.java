// Stand-in for the game's GoalText: only the members the sources use.
package unnamed;

public class GoalText {
    public static String decode(String p0) {
        return p0;
    }
}
