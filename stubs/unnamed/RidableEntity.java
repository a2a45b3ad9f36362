// Stand-in for the game's RidableEntity: only the members the sources use.
package unnamed;

public class RidableEntity extends Entity {
}
