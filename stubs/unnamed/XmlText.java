// Stand-in for the game's XmlText: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class XmlText implements XmlElement {
    public XmlText(String p0) {
    }

    public XmlAttributes getAttributes() {
        return null;
    }

    public java.util.List getChildren() {
        return null;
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

    public String getName() {
        return null;
    }

    public XmlElement addChild(XmlElement child) {
        return null;
    }

    public String getValue() {
        return null;
    }

    public String getTagName() {
        return null;
    }

    public String getText() {
        return null;
    }
}
