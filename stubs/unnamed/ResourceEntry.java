// Stand-in for the game's ResourceEntry: only the members the sources use.
package unnamed;

public class ResourceEntry {
}
