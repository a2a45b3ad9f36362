// Stand-in for the game's SpawnedTask: only the members the sources use.
package unnamed;

public class SpawnedTask {
}
