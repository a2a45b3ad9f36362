// Stand-in for the game's BaseHolder: only the members the sources use.
package unnamed;

public class BaseHolder {
}
