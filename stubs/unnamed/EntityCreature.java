// Stand-in for the game's EntityCreature: only the members the sources use.
package unnamed;

public class EntityCreature {
}
