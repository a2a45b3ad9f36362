// Stand-in for the game's IAttributeInstance: only the members the sources use.
package unnamed;

public class IAttributeInstance {
    public float getAttributeValue() {
        return 0;
    }
}
