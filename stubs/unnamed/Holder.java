// Stand-in for the game's Holder: only the members the sources use.
package unnamed;

public class Holder extends Slot {

    public Key getKey() {
        return null;
    }

    public int getName() {
        return 0;
    }

    public Object getPropertyValue(Object p0) {
        return null;
    }

    public static Holder SPARK;

    public int getId() {
        return 0;
    }

    public java.util.Map getProperties() {
        return null;
    }

    public Holder(EntityType p0) {
        super(null, 0, 0, 0);
    }

    public static java.util.Map<Object, Holder> holders = new java.util.HashMap<Object, Holder>();

    public Holder() {
        super(null, 0, 0, 0);
    }

    public Object key() {
        return null;
    }
}
