// Stand-in for the game's ResourceSink: only the members the sources use.
package unnamed;

public class ResourceSink {
}
