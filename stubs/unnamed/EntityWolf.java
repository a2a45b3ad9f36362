// Stand-in for the game's EntityWolf: only the members the sources use.
package unnamed;

public class EntityWolf {
}
