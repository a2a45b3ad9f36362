// Stand-in for the game's Viewer: only the members the sources use.
package unnamed;

public class Viewer {
    public boolean remote;
}
