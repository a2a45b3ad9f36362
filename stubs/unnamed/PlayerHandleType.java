// Stand-in for the game's PlayerHandleType: only the members the sources use.
package unnamed;

public class PlayerHandleType {
}
