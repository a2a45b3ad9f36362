// Stand-in for the game's SpawnableRecord: only the members the sources use.
package unnamed;

public interface SpawnableRecord {
    public default double getX() {
        return 0;
    }

    public default double getY() {
        return 0;
    }

    public default double getZ() {
        return 0;
    }
}
