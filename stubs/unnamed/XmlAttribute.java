// Stand-in for the game's XmlAttribute: only the members the sources use.
package unnamed;

import java.util.Iterator;
import java.util.List;

public class XmlAttribute implements XmlElement {
    public XmlAttribute(String p0, Object p1) {
    }

    public String getName() {
        return null;
    }

    public void setValue(String p0) {
    }

    public Iterator iterator() {
        return null;
    }

    public XmlElement getParent() {
        return null;
    }

    public XmlElement getChild(String name) {
        return null;
    }

    public XmlElement setAttributes(XmlAttributes attributes) {
        return null;
    }

    public XmlAttributes getAttributes() {
        return null;
    }

    public XmlElement addChild(XmlElement child) {
        return null;
    }

    public String getValue() {
        return null;
    }

    public List getChildren() {
        return null;
    }

    public String getTagName() {
        return null;
    }

    public String getType() {
        return null;
    }

    public String getId() {
        return null;
    }
}
