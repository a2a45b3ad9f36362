// Stand-in for the game's JsonStorageEntry: only the members the sources use.
package unnamed;

public class JsonStorageEntry {
}
