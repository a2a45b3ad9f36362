// Stand-in for the game's XmlAttributes: only the members the sources use.
package unnamed;

public class XmlAttributes {
    public static class Serializer {
    }

    public boolean isEmpty() {
        return false;
    }

    public void addAll(XmlAttributes p0) {
    }

    public XmlAttributes copy() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public void setDefault(Defaults defaults) {
    }

    public void add(Task task) {
    }
}
