// Stand-in for the game's PathType: only the members the sources use.
package unnamed;

public class PathType {
    public static PathType OPEN;
}
