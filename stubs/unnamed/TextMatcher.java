// Stand-in for the game's TextMatcher: only the members the sources use.
package unnamed;

public class TextMatcher {
    public int countMatches(SyncedObject p0, String label) {
        return 0;
    }
}
