// Stand-in for the game's ModifierEffect: only the members the sources use.
package unnamed;

public class ModifierEffect {
    public ModifierEffect(int p0, Object p1, boolean p2, int p3) {
    }

    public ModifierEffect withDescription(String p0) {
        return null;
    }

    public ModifierEffect withKey(int p0, int p1) {
        return null;
    }

    public Effect addModifier(Attribute p0, String p1, double p2, int p3) {
        return null;
    }
}
