// Stand-in for the game's ScoreObjective: only the members the sources use.
package unnamed;

public class ScoreObjective extends ScoreboardObjective {
    public String getName() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public ScoreCriteria.EnumRenderType getRenderType() {
        return null;
    }

    public Scoreboard getScoreboard() {
        return null;
    }
}
