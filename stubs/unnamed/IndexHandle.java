// Stand-in for the game's IndexHandle: only the members the sources use.
package unnamed;

public class IndexHandle {
}
