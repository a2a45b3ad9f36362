// Stand-in for the game's IronGolem: only the members the sources use.
package unnamed;

public class IronGolem {
    public IronGolem(World world) {
    }

    public void setPosition(int xCoord, double yCoord, int zCoord) {
    }
}
