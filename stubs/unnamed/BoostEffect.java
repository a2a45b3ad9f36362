// Stand-in for the game's BoostEffect: only the members the sources use.
package unnamed;

public class BoostEffect {
    public BoostEffect(int p0, Object p1, boolean p2, int p3) {
    }

    public BoostEffect withDescription(String p0) {
        return null;
    }

    public BoostEffect withKey(int p0, int p1) {
        return null;
    }

    public Effect addModifier(Object config, String p1, double p2, int p3) {
        return null;
    }
}
