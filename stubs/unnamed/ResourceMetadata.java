// Stand-in for the game's ResourceMetadata: only the members the sources use.
package unnamed;

public class ResourceMetadata {
}
