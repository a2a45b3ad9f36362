// Stand-in for the game's LabelEntity: only the members the sources use.
package unnamed;

public class LabelEntity extends Entity {
}
