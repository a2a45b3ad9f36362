// Stand-in for the game's ModelLocation: only the members the sources use.
package unnamed;

public class ModelLocation {
    public ModelLocation(String p0, String p1) {
    }
}
