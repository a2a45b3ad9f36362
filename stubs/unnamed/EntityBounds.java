// Stand-in for the game's EntityBounds: only the members the sources use.
package unnamed;

public class EntityBounds {
}
