// Stand-in for the game's MapDataBase: only the members the sources use.
package unnamed;

public class MapDataBase {
    public MapDataBase(String name) {
    }

    public void load(CompoundTag tag) {
    }

    public void save(CompoundTag tag) {
    }

    public void tick() {
    }
}
