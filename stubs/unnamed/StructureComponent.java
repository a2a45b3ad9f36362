// Stand-in for the game's StructureComponent: only the members the sources use.
package unnamed;

public class StructureComponent {
    public BoundingBox getBoundingBox() {
        return null;
    }

    public BlockPos getCenter() {
        return null;
    }
}
