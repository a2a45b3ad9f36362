// Stand-in for the game's Scoreboard: only the members the sources use.
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class Scoreboard {
    public ScoreObjective getObjectiveInDisplaySlot(int p0) {
        return null;
    }

    public Collection getSortedScores(ScoreboardObjective objective) {
        return null;
    }

    public void removeTeam(Team team) {
    }

    public Collection<Objective> getObjectives() {
        return null;
    }

    public Objective getObjective(String s) {
        return null;
    }

    public Collection getScoreHolders() {
        return null;
    }

    public void resetScores(String resolveOrFallback, Objective objective) {
    }

    public Score getOrCreateScore(String resolveOrFallback, Objective objective) {
        return null;
    }

    public Team getTeam(String s) {
        return null;
    }

    public void removePlayerFromTeam(String p0, Team team) {
    }

    public Map getScoresOf(String resolveOrFallback) {
        return null;
    }

    public CreateTeam createTeam(String s) {
        return null;
    }

    public static int getDisplaySlotIndex(String s) {
        return 0;
    }

    public void setObjectiveInDisplaySlot(int slot, Objective objective) {
    }

    public boolean addPlayerToTeam(String name, String s) {
        return false;
    }

    public boolean hasScore(String resolveOrFallback, Objective objective) {
        return false;
    }

    public void removeObjective(Objective objective) {
    }

    public AddObjective addObjective(String s, ScoreCriteria criteria) {
        return null;
    }

    public Collection getTeams() {
        return null;
    }

    public boolean removePlayerFromTeams(String name) {
        return false;
    }

    public PlayerTeam getPlayerTeam(String p0) {
        return null;
    }

    public static String[] getDisplaySlotNames() {
        return null;
    }

    public Score getScore(String p0, ScoreObjective scoreobjective) {
        return null;
    }

    public ScorePlayerTeam getPlayersTeam(String p0) {
        return null;
    }

    public OrCreateScore getOrCreateScore(String name, ScoreObjective objective) {
        return null;
    }

    public Set getTeamNames() {
        return null;
    }

    public static Object getDisplaySlotName(int slot) {
        return null;
    }

    public Score getScore(String p0, Objective objective) {
        return null;
    }
}
