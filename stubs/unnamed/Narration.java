// Stand-in for the game's Narration: only the members the sources use.
package unnamed;

public class Narration extends BlockEntity implements Inventory {
}
