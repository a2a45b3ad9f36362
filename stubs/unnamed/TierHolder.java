// Stand-in for the game's TierHolder: only the members the sources use.
package unnamed;

public class TierHolder {
}
