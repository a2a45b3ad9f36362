// Stand-in for the game's MoveControl: only the members the sources use.
package unnamed;

public class MoveControl {
    public void setWantedPosition(double posX, double posY, double posZ, double p3) {
    }
}
