// Stand-in for the game's AmbientCreatures: only the members the sources use.
package unnamed;

public class AmbientCreatures {
    public void clear() {
    }
}
