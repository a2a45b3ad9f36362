// Stand-in for the game's Attribute: only the members the sources use.
package unnamed;

public class Attribute {
    public double sanitize(double result) {
        return 0;
    }

    public Attribute getParent() {
        return null;
    }

    public double getDefault() {
        return 0;
    }

    public void removeModifier(Modifier modifierManager) {
    }

    public void addModifier(Modifier p0) {
    }

    public double getValue() {
        return 0;
    }

    public int getBaseValue() {
        return 0;
    }

    public void setBaseValue(double p0) {
    }

    public Attribute() {
    }

    public Attributes getAttributes() {
        return null;
    }

    public Attribute(String p0, CommandTarget p1, Object p2) {
    }
}
