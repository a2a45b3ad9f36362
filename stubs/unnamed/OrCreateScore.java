// Stand-in for the game's OrCreateScore: only the members the sources use.
package unnamed;

public class OrCreateScore {
    public int getScorePoints() {
        return 0;
    }
}
