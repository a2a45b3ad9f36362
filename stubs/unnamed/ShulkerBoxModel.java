// Stand-in for the game's ShulkerBoxModel: only the members the sources use.
package unnamed;

public class ShulkerBoxModel extends EntityModel {
}
