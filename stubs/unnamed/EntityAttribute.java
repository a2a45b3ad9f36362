// Stand-in for the game's EntityAttribute: only the members the sources use.
package unnamed;

public class EntityAttribute extends IAttributeInstance {
    public void setBaseValue(double p0) {
    }

    public float getAttributeValue() {
        return 0;
    }

    public void applyModifier(AttributeModifier p0) {
    }

    public void removeModifier(AttributeModifier p0) {
    }
}
