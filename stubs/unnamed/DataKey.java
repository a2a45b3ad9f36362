// Stand-in for the game's DataKey: only the members the sources use.
package unnamed;

public class DataKey {
}
