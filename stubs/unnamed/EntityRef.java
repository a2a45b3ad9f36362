// Stand-in for the game's EntityRef: only the members the sources use.
package unnamed;

public class EntityRef extends EntityBase {
}
