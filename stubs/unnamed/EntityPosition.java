// Stand-in for the game's EntityPosition: only the members the sources use.
package unnamed;

public class EntityPosition {
    public EntityPosition(FallingBlockEntity p0) {
    }

    public int getY() {
        return 0;
    }

    public Object toBlockPos() {
        return null;
    }
}
