// Stand-in for the game's SlotEntity: only the members the sources use.
package unnamed;

public interface SlotEntity {
}
