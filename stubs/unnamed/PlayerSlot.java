// Stand-in for the game's PlayerSlot: only the members the sources use.
package unnamed;

public class PlayerSlot {
}
