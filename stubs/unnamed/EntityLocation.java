// Stand-in for the game's EntityLocation: only the members the sources use.
package unnamed;

public class EntityLocation {
}
