// Stand-in for the game's SpawnedCreature: only the members the sources use.
package unnamed;

public class SpawnedCreature {
}
