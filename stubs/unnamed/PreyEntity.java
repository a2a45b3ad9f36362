// Stand-in for the game's PreyEntity: only the members the sources use.
package unnamed;

public class PreyEntity {
}
