// Stand-in for the game's EntityHolder: only the members the sources use.
package unnamed;

public class EntityHolder {
}
