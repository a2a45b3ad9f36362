// Stand-in for the game's WrapperHolder: only the members the sources use.
package unnamed;

public class WrapperHolder {
    public WrapperHolder(Object p0) {
    }
}
