// Stand-in for the game's BaseVector: only the members the sources use.
package unnamed;

public class BaseVector {
}
