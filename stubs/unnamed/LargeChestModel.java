// Stand-in for the game's LargeChestModel: only the members the sources use.
package unnamed;

public class LargeChestModel extends ChestModel {
}
