// Stand-in for the game's ResourceInfo: only the members the sources use.
package unnamed;

public class ResourceInfo {
}
