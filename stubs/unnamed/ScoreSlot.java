// Stand-in for the game's ScoreSlot: only the members the sources use.
package unnamed;

public class ScoreSlot extends ScoreObjective {
}
