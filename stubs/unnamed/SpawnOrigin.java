// Stand-in for the game's SpawnOrigin: only the members the sources use.
package unnamed;

public class SpawnOrigin {
    public double y;
}
