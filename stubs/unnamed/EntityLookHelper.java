// Stand-in for the game's EntityLookHelper: only the members the sources use.
package unnamed;

public class EntityLookHelper {
    public double getLookX() {
        return 0;
    }

    public double getLookY() {
        return 0;
    }

    public double getLookZ() {
        return 0;
    }

    public boolean getIsLooking() {
        return false;
    }

    public void setLookPositionWithEntity(LivingEntity LivingEntity, float p1, float p2) {
    }

    public void getLookPosition() {
    }

    public void setLookPosition(double p0, double p1, double p2, float p3, float p4) {
    }
}
