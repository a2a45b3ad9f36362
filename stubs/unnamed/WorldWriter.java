// Stand-in for the game's WorldWriter: only the members the sources use.
package unnamed;

public class WorldWriter {
    public void saveWorldInfo(WorldInfo worldinfo) {
    }
}
