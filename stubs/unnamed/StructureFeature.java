// Stand-in for the game's StructureFeature: only the members the sources use.
package unnamed;

import java.util.List;

public class StructureFeature {
    public World world;

    public java.util.Random rand;

    public StructureStart createStart(int chunkX, int chunkZ) {
        return null;
    }

    public String getName() {
        return null;
    }

    public List getCenters() {
        return null;
    }

    public boolean contains(int chunkX, int chunkZ) {
        return false;
    }
}
