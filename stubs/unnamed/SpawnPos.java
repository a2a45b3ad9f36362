// Stand-in for the game's SpawnPos: only the members the sources use.
package unnamed;

public class SpawnPos {
    public int y;
}
