// Stand-in for the game's EntityView: only the members the sources use.
package unnamed;

public class EntityView extends EntityRef {
}
