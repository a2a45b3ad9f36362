// Stand-in for the game's Tracker: only the members the sources use.
package unnamed;

public class Tracker {
    public ServerWorld dimension;

    public double posX;

    public double posY;

    public double posZ;

    public Connection connection;

    public int getPlayer() {
        return 0;
    }
}
