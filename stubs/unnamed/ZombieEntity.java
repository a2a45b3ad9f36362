// Stand-in for the game's ZombieEntity: only the members the sources use.
package unnamed;

public class ZombieEntity extends Entity {
}
