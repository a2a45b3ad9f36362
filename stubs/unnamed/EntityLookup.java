// Stand-in for the game's EntityLookup: only the members the sources use.
package unnamed;

public class EntityLookup {
    public void register(int chunkKey, Entity entity) {
    }

    public Object getById(int id) {
        return null;
    }
}
