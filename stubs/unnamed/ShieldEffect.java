// Stand-in for the game's ShieldEffect: only the members the sources use.
package unnamed;

public class ShieldEffect {
    public ShieldEffect(int p0, Object p1, boolean p2, int p3) {
    }

    public ShieldEffect withDescription(String p0) {
        return null;
    }

    public Effect withKey(int p0, int p1) {
        return null;
    }
}
