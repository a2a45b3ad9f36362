// Stand-in for the game's SpawnPoint: only the members the sources use.
package unnamed;

public class SpawnPoint {
    public SpawnPoint(int p0, int p1, int p2) {
    }

    public Object xCoord;

    public Object yCoord;

    public Object zCoord;
}
