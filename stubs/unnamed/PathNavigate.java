// Stand-in for the game's PathNavigate: only the members the sources use.
package unnamed;

public class PathNavigate {
}
