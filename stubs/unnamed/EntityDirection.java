// Stand-in for the game's EntityDirection: only the members the sources use.
package unnamed;

public class EntityDirection {
}
