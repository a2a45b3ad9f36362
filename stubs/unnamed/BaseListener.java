// Stand-in for the game's BaseListener: only the members the sources use.
package unnamed;

public class BaseListener {
}
