// Stand-in for the game's EntityNavigation: only the members the sources use.
package unnamed;

public class EntityNavigation {
}
