// Stand-in for the game's VillageGenerator: only the members the sources use.
package unnamed;

import java.util.Map;

public class VillageGenerator extends StructureGenerator {
    public VillageGenerator(Map p0) {
    }

    public String getStructureName() {
        return null;
    }

    public StructureStart createStart(int chunkX, int chunkZ) {
        return null;
    }

    public boolean canStartAt(int chunkX, int chunkZ) {
        return false;
    }
}
