// Stand-in for the game's ResourceProfile: only the members the sources use.
package unnamed;

public class ResourceProfile {
    public String getName() {
        return null;
    }

    public Names getNames() {
        return null;
    }
}
