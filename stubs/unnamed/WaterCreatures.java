// Stand-in for the game's WaterCreatures: only the members the sources use.
package unnamed;

public class WaterCreatures {
    public void clear() {
    }
}
