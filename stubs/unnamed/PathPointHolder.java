// Stand-in for the game's PathPointHolder: only the members the sources use.
package unnamed;

public class PathPointHolder {
    public int y;

    public Object x;

    public Object z;
}
