// Stand-in for the game's WorldLoader: only the members the sources use.
package unnamed;

public class WorldLoader {
    public void finish() {
    }
}
