// Stand-in for the game's LoadKey: only the members the sources use.
package unnamed;

public class LoadKey {
    public LoadState createLoadState() {
        return null;
    }
}
