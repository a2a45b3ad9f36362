// Stand-in for the game's ServerScoreboard: only the members the sources use.
package unnamed;

public class ServerScoreboard extends Scoreboard {
    public ScoreObjectives getScoreObjectives() {
        return null;
    }

    public ScoreSlot getObjectiveInDisplaySlot(int i) {
        return null;
    }

    public DisplayPackets getDisplayPackets(ScoreSlot scoreobjective1) {
        return null;
    }
}
