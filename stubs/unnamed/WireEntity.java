// Stand-in for the game's WireEntity: only the members the sources use.
package unnamed;

public class WireEntity {
    public WireEntity(RedstoneWire p0, IntegerProperty p1) {
    }
}
