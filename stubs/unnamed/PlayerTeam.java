// Stand-in for the game's PlayerTeam: only the members the sources use.
package unnamed;

public class PlayerTeam extends ScorePlayerTeam {
}
