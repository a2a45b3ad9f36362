// Stand-in for the game's ScoreboardObjective: only the members the sources use.
package unnamed;

public class ScoreboardObjective {
    public static String decrypt(String p0) {
        return p0;
    }

    public Scoreboard getScoreboard() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }
}
