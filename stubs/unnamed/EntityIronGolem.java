// Stand-in for the game's EntityIronGolem: only the members the sources use.
package unnamed;

public class EntityIronGolem extends Entity {
}
