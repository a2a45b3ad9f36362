// Stand-in for the game's Attacker: only the members the sources use.
package unnamed;

public class Attacker {
    public float getBrightness(float p0) {
        return 0;
    }

    public Random getRandom() {
        return null;
    }

    public void setTarget(LivingEntity p0) {
    }
}
