// Stand-in for the game's TagMatcher: only the members the sources use.
package unnamed;

public class TagMatcher {
    public boolean matches(TagCompound p0) {
        return false;
    }
}
