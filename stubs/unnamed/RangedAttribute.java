// Stand-in for the game's RangedAttribute: only the members the sources use.
package unnamed;

public class RangedAttribute {
    public RangedAttribute(Object p0, String p1, double p2, double p3, double p4) {
    }

    public RangedAttribute setDescription(String p0) {
        return null;
    }

    public IAttribute setWatched(boolean p0) {
        return null;
    }
}
