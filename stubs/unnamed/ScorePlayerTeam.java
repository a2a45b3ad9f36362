// Stand-in for the game's ScorePlayerTeam: only the members the sources use.
package unnamed;

public class ScorePlayerTeam {
    public ChatFormat getChatFormat() {
        return null;
    }

    public String getPrefix() {
        return null;
    }

    public static String formatPlayerName(ScorePlayerTeam team, String p1) {
        return null;
    }
}
