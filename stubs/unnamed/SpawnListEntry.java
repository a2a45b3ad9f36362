// Stand-in for the game's SpawnListEntry: only the members the sources use.
package unnamed;

public class SpawnListEntry {
}
