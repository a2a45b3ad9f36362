// Stand-in for the game's Passenger: only the members the sources use.
package unnamed;

public class Passenger extends LivingBaseEntity {
    public double getHeight() {
        return 0;
    }

    public void setPosition(double p0, double p1, double p2) {
    }
}
