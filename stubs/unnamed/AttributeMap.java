// Stand-in for the game's AttributeMap: only the members the sources use.
package unnamed;

public class AttributeMap {
    public void onChanged(AttributeInstance p0) {
    }

    public ModifiableAttribute getInstance(Attribute parent) {
        return null;
    }

    public void register(IAttribute speedAttribute) {
    }

    public AttributeInstance getByName(String p0) {
        return null;
    }
}
