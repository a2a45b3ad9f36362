// Stand-in for the game's ScoreboardRules: only the members the sources use.
package unnamed;

public class ScoreboardRules {
    public static class EnumVisible {
        public static ScoreboardRules.EnumVisible ALWAYS;

        public String name;
    }
}
