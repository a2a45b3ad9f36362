// Stand-in for the game's SupportBlock: only the members the sources use.
package unnamed;

public class SupportBlock extends BaseBlock {
}
