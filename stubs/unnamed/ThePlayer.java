// Stand-in for the game's ThePlayer: only the members the sources use.
package unnamed;

public class ThePlayer extends EntityPlayer {
    public boolean isCreative() {
        return false;
    }

    public Capabilities capabilities;

    public Connection connection;

    public int getDimension() {
        return 0;
    }

    public Object getStats() {
        return null;
    }
}
